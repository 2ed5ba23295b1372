/*
 * Static volatile string slots that other SDK parts read. The setters turn null into "", so the
 * getters never return null.
 */
package com.tencent.gamematrix.gmcg.sdk.config;

/**
 * Global values of the SDK: the app channel from GmCgSdk.init, and the user and business of the
 * last successful login.
 */
public final class CGGlbConfig {

    private static volatile String sUserId = "";
    private static volatile String sBizId = "";
    private static volatile String sAppBizNo = "";
    private static volatile String sAppChannel = "";

    private CGGlbConfig() {
    }

    public static void setAppChannel(String channel) {
        sAppChannel = channel == null ? "" : channel;
    }

    /**
     * GmCgSdk.login calls this with the login's user id and business key after its checks pass.
     */
    public static void setLogin(String userId, String bizId) {
        sUserId = userId == null ? "" : userId;
        sBizId = bizId == null ? "" : bizId;
    }

    public static String getUserId() {
        return sUserId;
    }

    public static String getBizId() {
        return sBizId;
    }

    public static String getAppBizNo() {
        return sAppBizNo;
    }

    public static String getAppChannel() {
        return sAppChannel;
    }
}
