/*
 * Bundles the user id and third-party auth details for the login anti-addiction check, with a
 * static validator. The constructor always wraps the four auth values in a nested AuthInfo, and
 * toString prints both levels.
 */
package com.tencent.assistant.cloudgame.core.antiaddiction;

import android.text.TextUtils;

/**
 * 第三方登录防沉迷校验接口参数
 */
public class JudgeLoginParams {

    private String userId;
    private AuthInfo authInfo;


    public JudgeLoginParams(String userId, String authAppid, int authUserType, String authUserId, String authKey) {
        this.userId = userId;
        this.authInfo = new AuthInfo(authAppid, authUserType, authUserId, authKey);
    }

    /**
     * 认证接口用到的参数，目前定义声明为一个内部类
     */
    public static final class AuthInfo {
        /**
         * Only the app id and key are public, and they are the only auth fields the validator
         * checks.
         */
        public String authAppid;
        private int authUserType;
        private String authUserId;
        public String authKey;

        public AuthInfo(String authAppid, int authUserType, String authUserId, String authKey) {
            this.authAppid = authAppid;
            this.authUserType = authUserType;
            this.authUserId = authUserId;
            this.authKey = authKey;
        }

        @Override
        public final String toString() {
            return "AuthInfo{" +
                    "authAppid='" + authAppid + '\'' +
                    ", authUserType=" + authUserType +
                    ", authUserId='" + authUserId + '\'' +
                    ", authKey='" + authKey + '\'' +
                    '}';
        }
    }

    /**
     * Returns false on a null object, an empty user id, a missing AuthInfo, or an empty app id or
     * key; user type and auth user id are not checked. For example, a non-empty user id with an
     * empty key yields false.
     */
    public static boolean verifyParams(JudgeLoginParams params) {
        if (params == null) {
            return false;
        } else if (TextUtils.isEmpty(params.userId)) {
            return false;
        } else if (params.authInfo == null) {
            return false;
        } else {
            if (TextUtils.isEmpty(params.authInfo.authAppid) || TextUtils.isEmpty(params.authInfo.authKey)) {
                return false;
            }
        }
        return true;
    }


    public AuthInfo getAuthInfo() {
        return authInfo;
    }


    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "JudgeLoginParams{" +
                "userId='" + userId + '\'' +
                ", authInfo=" + authInfo +
                '}';
    }
}
