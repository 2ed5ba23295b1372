/*
 * A login record with no setters; its fields are written only through Builder and read through
 * getters. generateLoginInfo serializes it to a JSON string with the user id, token, 0/1 flags and
 * a userType derived from loginType, and returns "" for null input or on failure. isLogin checks
 * that user id, app id and token are present, and isQQLogin and isWXLogin add a check on
 * loginType.
 */
package com.tencent.assistant.cloudgame.api.login;

import android.text.TextUtils;

import com.tencent.assistant.cloudgame.api.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SimpleLoginInfo {
    private static final String TAG = "SimpleLoginInfo";
    /**
     * Serialized under the name "userToken".
     */
    private String accessionToken;
    private String appid;
    private String authProxyCode;
    private int loginType;
    private String userId;
    private boolean isIgnoreSign;
    private boolean isEncrypted;

    /**
     * userType mapping: FREE_LOGIN and TRANSFER_MOD give 3, SUPER_ACCOUNT gives 2, AUTH_CODE_LOGIN
     * gives 4, and every other type leaves userType out. Example: loginType 2, userId "u", token
     * "t", both flags false gives
     * {"userID":"u","userToken":"t","isIgnoreSign":0,"isEncrypted":0,"userType":2}. appid and
     * authProxyCode are never written.
     */
    private static String fillLoginInfo(SimpleLoginInfo simpleLoginInfo) throws JSONException {
        JSONObject loginJSONObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so a null userId or token is left out
        // rather than written as null.
        loginJSONObject.put("userID", simpleLoginInfo.getUserId());
        loginJSONObject.put("userToken", simpleLoginInfo.getAccessionToken());
        loginJSONObject.put("isIgnoreSign", simpleLoginInfo.isIgnoreSign ? 1 : 0);
        loginJSONObject.put("isEncrypted", simpleLoginInfo.isEncrypted ? 1 : 0);

        switch (simpleLoginInfo.loginType) {
            case (CGLoginType.FREE_LOGIN):
                loginJSONObject.put("userType", 3);
                break;
            case (CGLoginType.SUPER_ACCOUNT):
                loginJSONObject.put("userType", 2);
                break;
            case (CGLoginType.TRANSFER_MOD):
                loginJSONObject.put("userType", 3);
                break;
            case (CGLoginType.AUTH_CODE_LOGIN):
                loginJSONObject.put("userType", 4);
                break;
            default:
                break;
        }
        return loginJSONObject.toString();
    }

    /**
     * Any exception from building the JSON is logged and leaves the initial "".
     */
    public static String generateLoginInfo(SimpleLoginInfo simpleLoginInfo) {
        String loginInfo = "";

        if (simpleLoginInfo == null) {
            return loginInfo;
        }

        try {
            loginInfo = fillLoginInfo(simpleLoginInfo);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getLocalizedMessage());
        }
        return loginInfo;

    }

    /**
     * All three strings must be non-empty; loginType plays no part here.
     */
    public static boolean isLogin(SimpleLoginInfo simpleLoginInfo) {
        if (simpleLoginInfo == null) {
            return false;
        }
        return !TextUtils.isEmpty(simpleLoginInfo.userId)
                && !TextUtils.isEmpty(simpleLoginInfo.appid)
                && !TextUtils.isEmpty(simpleLoginInfo.accessionToken);
    }

    /**
     * True only for a complete record whose loginType is FREE_LOGIN (1).
     */
    public static boolean isQQLogin(SimpleLoginInfo simpleLoginInfo) {
        if (!isLogin(simpleLoginInfo)) {
            return false;
        }

        return simpleLoginInfo.loginType == CGLoginType.FREE_LOGIN;
    }

    /**
     * True only for a complete record whose loginType is SUPER_ACCOUNT (2).
     */
    public static boolean isWXLogin(SimpleLoginInfo simpleLoginInfo) {
        if (!isLogin(simpleLoginInfo)) {
            return false;
        }

        return simpleLoginInfo.loginType == CGLoginType.SUPER_ACCOUNT;
    }

    public String getAccessionToken() {
        return accessionToken;
    }

    public String getAppid() {
        return appid;
    }

    public String getAuthProxyCode() {
        return authProxyCode;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isEncrypted() {
        return isEncrypted;
    }

    public boolean isIgnoreSign() {
        return isIgnoreSign;
    }

    /**
     * Every append writes into the single instance made with the builder, and create returns that
     * same instance each time. Appends after create therefore change the returned object. Unset
     * fields stay null, false or 0, and 0 is DEFAULT_TYPE.
     */
    public static class Builder {

        private final SimpleLoginInfo simpleLoginInfo = new SimpleLoginInfo();

        public Builder appendAccessToken(String accessToken) {
            simpleLoginInfo.accessionToken = accessToken;
            return this;
        }

        public Builder appendAppId(String appid) {
            simpleLoginInfo.appid = appid;
            return this;
        }

        /**
         * The proxy code is kept and exposed by its getter but is not part of the JSON from
         * generateLoginInfo.
         */
        public Builder appendAuthProxyCode(String authProxyCode) {
            simpleLoginInfo.authProxyCode = authProxyCode;
            return this;
        }

        public Builder appendIsEncrypted(boolean isEncrypted) {
            simpleLoginInfo.isEncrypted = isEncrypted;
            return this;
        }

        public Builder appendIsIgnoreSign(boolean isIgnoreSign) {
            simpleLoginInfo.isIgnoreSign = isIgnoreSign;
            return this;
        }

        public Builder appendLoginType(int loginType) {
            simpleLoginInfo.loginType = loginType;
            return this;
        }

        public Builder appendUserId(String userId) {
            simpleLoginInfo.userId = userId;
            return this;
        }

        public SimpleLoginInfo create() {
            return simpleLoginInfo;
        }
    }
}
