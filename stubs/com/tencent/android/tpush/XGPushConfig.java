/*
 * Stand-in for the TPNS push SDK (Tencent Push Notification Service), not served by any registry. Written from its callers; the SDK's settings, kept in memory. getToken answers the token the push service gave
 * at registration (XGPushManager), null before.
 */
package com.tencent.android.tpush;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public class XGPushConfig {
    /**
     * This stub only stores the settings and never reads them, so none of them changes any
     * behavior, unlike the TPNS SDK, where enableDebug turns on the SDK's debug logging.
     */
    private static final ConcurrentHashMap<String, Object> sSettings = new ConcurrentHashMap<>();

    private static void set(String key, Object value) {
        if (value == null) {
            sSettings.remove(key);
        } else {
            sSettings.put(key, value);
        }
    }

    public static void enableDebug(Context context, boolean debug) {
        set("debug", debug);
    }

    public static void enablePullUpOtherApp(Context context, boolean enable) {
        set("pullUpOtherApp", enable);
    }

    public static void enableOtherPush(Context context, boolean enable) {
        set("otherPush", enable);
    }

    public static void enableAutoStart(Context context, boolean enable) {
        set("autoStart", enable);
    }

    public static void setNotificationShowEnable(Context context, boolean enable) {
        set("notificationShow", enable);
    }

    public static void setMiPushAppId(Context context, String appId) {
        set("miAppId", appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        set("miAppKey", appKey);
    }

    public static void setMzPushAppId(Context context, String appId) {
        set("mzAppId", appId);
    }

    public static void setMzPushAppKey(Context context, String appKey) {
        set("mzAppKey", appKey);
    }

    public static void setOppoPushAppId(Context context, String appId) {
        set("oppoAppId", appId);
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
        set("oppoAppKey", appKey);
    }

    public static String getToken(Context context) {
        return XGPushManager.token();
    }

    public static class Build {
        public Build(Context context) {
        }

        public Build setLogLevel(int level) {
            set("logLevel", level);
            return this;
        }
    }
}
