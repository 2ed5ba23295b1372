/*
 * Passes the Application to TabContext.init, the one step this init task performs.
 */
package com.tencent.tab.sdk.core.impl;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * SDKCore的初始化任务
 */
public final class TabSDKCoreInitTask {

    public static void init(@NonNull Application application) {
        TabContext.init(application);
    }

}
