/*
 * Reads the secure ANDROID_ID setting through the content resolver of Global's context and encodes
 * it as UTF-8. Any Throwable from the lookup or the encoding gives an empty array, so callers
 * never see an exception.
 */
package com.tencent.wnsnetsdk.util;

import android.provider.Settings;

import com.tencent.wnsnetsdk.base.Global;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    /**
     * 设备的 ANDROID_ID（安全握手的附加数据），取不到为空
     */
    public static byte[] getAndroidId() {
        try {
            String id = Settings.Secure.getString(Global.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? new byte[0] : id.getBytes("UTF-8");
        } catch (Throwable t) {
            return new byte[0];
        }
    }
}
