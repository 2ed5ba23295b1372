/*
 * Eagerly created singleton holding one device-source string built from Build fields as
 * MANUFACTURER|MODEL|android plus SDK_INT, for example "Maker|Model|android33".
 */
package com.tencent.gamematrix.gmcg.sdk.env;

import android.os.Build;

/**
 * Facts about the client device sent with each session: where the device comes from (maker and
 * model) and its Android version.
 */
public final class CGClientEnvHelper {

    private static final CGClientEnvHelper INSTANCE = new CGClientEnvHelper();

    private volatile String mDeviceSource;

    private CGClientEnvHelper() {
        refresh();
    }

    public static CGClientEnvHelper get() {
        return INSTANCE;
    }

    /**
     * Rebuilds the string from Build fields. Volatile lets readers on other threads see the new
     * value.
     */
    public void refresh() {
        mDeviceSource = Build.MANUFACTURER + "|" + Build.MODEL + "|android" + Build.VERSION.SDK_INT;
    }

    public String getDeviceSource() {
        return mDeviceSource;
    }
}
