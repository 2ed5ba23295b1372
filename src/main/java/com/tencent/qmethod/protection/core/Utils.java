package com.tencent.qmethod.protection.core;

import com.tencent.qmethod.protection.api.Config;
import com.tencent.qmethod.protection.api.IAppStateManager;
import com.tencent.qmethod.protection.api.IThreadExecutor;
import com.tencent.qmethod.protection.api.PrivacyProtection;

import java.util.HashMap;

public class Utils {

    /**
     * Without an app state manager the app counts as in the foreground.
     */
    public static boolean isAppOnForeground() {
        IAppStateManager manager = PrivacyProtection.getAppStateManager();
        return manager == null || manager.isAppOnForeground();
    }

    public static HashMap<String, String> getReportParam(boolean isOnForeground) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("is_foreground", booleanToString(isOnForeground));
        return params;
    }

    /**
     * A call is refused only in the background, when the config of its module bans background
     * access.
     */
    public static boolean isEnableInvokeSystemApi(String module, String systemApi, boolean isOnForeground) {
        if (isOnForeground) {
            return true;
        }
        Config config = ConfigManager.getConfig(module, systemApi);
        return config == null || !config.isBanBackgroundAccess;
    }

    public static String booleanToString(boolean value) {
        return value ? "1" : "0";
    }

    /**
     * "AA:BB:CC:DD:EE:FF" (or with "-") to six bytes.
     */
    public static byte[] convertMacStringToHex(String mac) {
        String[] parts = mac.split("[:\\-]");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    /**
     * Runs on the host's executor when one was given, else on the SDK's own thread.
     */
    public static void execute(Runnable runnable, long delayMillis) {
        IThreadExecutor executor = PrivacyProtection.getThreadExecutor();
        if (executor != null) {
            executor.normalThreadExecute(runnable, delayMillis);
        } else {
            DefaultThreadHandler.getDefaultThreadHandler().postDelayed(runnable, delayMillis);
        }
    }
}
