package com.tencent.wnsnetsdk.util;

import android.provider.Settings;

import com.tencent.wnsnetsdk.base.Global;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    /**
     * 设备的 ANDROID_ID，取不到为空串
     */
    public static String getAndroidId() {
        try {
            String id = Settings.Secure.getString(Global.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable t) {
            return "";
        }
    }
}
