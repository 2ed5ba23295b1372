/*
 * Holds a single application Context in a static field; getContext returns null until setConfig
 * has been called.
 */
package com.tencent.qqlive.modules.vb.wrapperloginservice;

import android.content.Context;

import androidx.annotation.Nullable;

public class WrapperLoginConfig {
    private static Context mAppContext;

    public static void setConfig(Context appContext) {
        mAppContext = appContext;
    }

    @Nullable
    public static Context getContext() {
        return mAppContext;
    }
}
