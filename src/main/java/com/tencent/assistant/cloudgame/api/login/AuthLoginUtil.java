/*
 * Stores per-account authorization data (proxy code, open id, real open id, token, refresh token,
 * account name and avatar) in the CGManager cache helper. Each value sits under a fixed prefix
 * followed by the caller's sourceOpenId, so several source accounts keep separate entries. Getters
 * return "" for an empty sourceOpenId, a missing value or a read that throws. Clearing writes ""
 * instead of removing, which the getters cannot tell apart from never saved. isAuthProxyExpire
 * judges the age of a stored timestamp against a nine-minute window.
 */
package com.tencent.assistant.cloudgame.api.login;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.assistant.cloudgame.api.CGManager;
import com.tencent.assistant.cloudgame.api.log.LogUtils;

public class AuthLoginUtil {
    private static final String TAG = "CloudGame.AuthLoginUtil";

    /**
     * Full keys are prefix plus sourceOpenId, e.g. KEY_MOBILEQ_PROXY_CODE with sourceOpenId "abc"
     * gives "mobile_q_proxy_code_abc".
     */
    private static final String KEY_MOBILEQ_PROXY_CODE = "mobile_q_proxy_code_";
    private static final String KEY_MOBILEQ_PROXY_EXPIRES_TIME = "mobile_q_proxy_expires_time_";
    private static final String KEY_MOBILEQ_AUTH_REAL_OPEN_ID = "mobile_q_proxy_auth_real_open_id_";
    private static final String KEY_MOBILEQ_AUTH_OPEN_ID = "mobile_q_proxy_auth_open_id_";
    private static final String KEY_MOBILEQ_AUTH_OPEN_TOKEN = "mobile_q_proxy_auth_open_token_";
    private static final String KEY_MOBILEQ_AUTH_OPEN_REFRESH_TOKEN = "mobile_q_proxy_auth_open_refresh_token_";
    private static final String KEY_MOBILEQ_AUTH_ACCOUNT_NAME = "mobile_q_proxy_auth_account_name_";
    private static final String KEY_MOBILEQ_AUTH_ACCOUNT_AVATAR = "mobile_q_proxy_auth_account_avatar_";
    private static boolean authLoginSwitch = true;

    //代理码有效期 9 分钟
    private static final long AUTH_PROXY_CODE_MAX_EXPIRES_TIME = 60 * 1000 * 9;

    private AuthLoginUtil() {
    }

    /**
     * Writes "" to the open id, token, proxy code, expiry time, avatar and name entries of
     * sourceOpenId; the real open id and refresh token entries are left as they were.
     */
    public static void clearAuthCache(String sourceOpenId) {
        setSettingsSetAsync(KEY_MOBILEQ_AUTH_OPEN_ID + sourceOpenId, "");
        setSettingsSetAsync(KEY_MOBILEQ_AUTH_OPEN_TOKEN + sourceOpenId, "");
        setSettingsSetAsync(KEY_MOBILEQ_PROXY_CODE + sourceOpenId, "");
        setSettingsSetAsync(KEY_MOBILEQ_PROXY_EXPIRES_TIME + sourceOpenId, "");
        setSettingsSetAsync(KEY_MOBILEQ_AUTH_ACCOUNT_AVATAR + sourceOpenId, "");
        setSettingsSetAsync(KEY_MOBILEQ_AUTH_ACCOUNT_NAME + sourceOpenId, "");
    }

    /**
     * Blanks only the proxy code and its expiry entry, so the open id, token and account details
     * stay readable.
     */
    public static void clearAuthProxyCode(String sourceOpenId) {
        setSettingsSetAsync(KEY_MOBILEQ_PROXY_CODE + sourceOpenId, "");
        setSettingsSetAsync(KEY_MOBILEQ_PROXY_EXPIRES_TIME + sourceOpenId, "");
    }

    /**
     * Like every getter here, it returns "" without touching the cache for a null or empty
     * sourceOpenId, otherwise the stored string or "" when nothing is stored.
     */
    public static String getAuthAccountAvatar(String sourceOpenId) {
        if (TextUtils.isEmpty(sourceOpenId)) {
            return "";
        }
        return getSettingsString(KEY_MOBILEQ_AUTH_ACCOUNT_AVATAR + sourceOpenId, "");
    }

    public static String getAuthAccountName(String sourceOpenId) {
        if (TextUtils.isEmpty(sourceOpenId)) {
            return "";
        }
        return getSettingsString(KEY_MOBILEQ_AUTH_ACCOUNT_NAME + sourceOpenId, "");
    }

    public static String getAuthOpenId(String sourceOpenId) {
        if (TextUtils.isEmpty(sourceOpenId)) {
            return "";
        }
        return getSettingsString(KEY_MOBILEQ_AUTH_OPEN_ID + sourceOpenId, "");
    }


    public static String getAuthOpenToken(String sourceOpenId) {
        if (TextUtils.isEmpty(sourceOpenId)) {
            return "";
        }
        return getSettingsString(KEY_MOBILEQ_AUTH_OPEN_TOKEN + sourceOpenId, "");
    }

    public static String getAuthProxyCode(String sourceOpenId) {
        if (TextUtils.isEmpty(sourceOpenId)) {
            return "";
        }
        return getSettingsString(KEY_MOBILEQ_PROXY_CODE + sourceOpenId, "");
    }

    public static String getAuthRealQQOpenId(String sourceOpenId) {
        if (TextUtils.isEmpty(sourceOpenId)) {
            return "";
        }
        return getSettingsString(KEY_MOBILEQ_AUTH_REAL_OPEN_ID + sourceOpenId, "");
    }

    /**
     * The cached value is cast to String; a non-String value throws ClassCastException, which is
     * caught and logged, and defValue is returned instead.
     */
    private static String getSettingsString(String key, String defValue) {
        CGManager.getInstance().getCacheHelper().get(key, defValue);
        String value = defValue;

        try {
            value = (String) CGManager.getInstance().getCacheHelper().get(key, defValue);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getLocalizedMessage());
        }
        return value;
    }

    /**
     * Reads the cache entry whose key is sourceOpenId exactly as passed, with no prefix added, and
     * parses it as milliseconds. Expired when now minus that value is at least 540000 ms: stored
     * 1000000 and now 1540000 gives 540000, expired; now 1539999 is not.
     */
    public static boolean isAuthProxyExpire(String sourceOpenId) {
        // Starting at true means a failed cast or a NumberFormatException from parseLong also
        // reports expired.
        boolean isExpire = true;

        try {
            String valueStr = (String) CGManager.getInstance().getCacheHelper().get(sourceOpenId);

            if (TextUtils.isEmpty(valueStr)) {
                return true;
            }
            long value = Long.parseLong(valueStr);
            isExpire = System.currentTimeMillis() - value >= AUTH_PROXY_CODE_MAX_EXPIRES_TIME;
        } catch (Exception e) {
            LogUtils.d(TAG, e.getLocalizedMessage());
        }

        return isExpire;
    }

    /**
     * Unlike the getters, the save methods do not check sourceOpenId, so an empty id writes under
     * the bare prefix, which the getters never read.
     */
    public static void saveAuthAccountAvatar(String sourceOpenId, String avatar) {
        setSettingsSetAsync(KEY_MOBILEQ_AUTH_ACCOUNT_AVATAR + sourceOpenId, avatar);
    }

    public static void saveAuthAccountName(String sourceOpenId, String accountName) {
        setSettingsSetAsync(KEY_MOBILEQ_AUTH_ACCOUNT_NAME + sourceOpenId, accountName);
    }

    public static void saveAuthOpenId(String sourceOpenId, String openId) {
        setSettingsSetAsync(KEY_MOBILEQ_AUTH_OPEN_ID + sourceOpenId, openId);
    }


    public static void saveAuthOpenToken(String sourceOpenId, String openToken) {
        setSettingsSetAsync(KEY_MOBILEQ_AUTH_OPEN_TOKEN + sourceOpenId, openToken);
    }


    public static void saveAuthRealQQOpenId(String sourceOpenId, String authRealQQOpenId) {
        setSettingsSetAsync(KEY_MOBILEQ_AUTH_REAL_OPEN_ID + sourceOpenId, authRealQQOpenId);
    }

    public static void saveAuthRefreshToken(String sourceOpenId, String openToken) {
        setSettingsSetAsync(KEY_MOBILEQ_AUTH_OPEN_REFRESH_TOKEN + sourceOpenId, openToken);
    }


    /**
     * Any exception from the cache helper is logged at debug level and swallowed, so saves and
     * clears never throw to their callers.
     */
    private static void setSettingsSetAsync(@NonNull String key, @Nullable Object value) {
        try {
            CGManager.getInstance().getCacheHelper().setAsync(key, value);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * 设置授权登录开关
     */
    public static void switchYybAuthLogin(boolean switcher) {
        authLoginSwitch = switcher;
    }
}
