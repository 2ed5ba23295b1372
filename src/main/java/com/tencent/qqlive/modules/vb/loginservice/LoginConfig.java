/*
 * Static, process-wide holder for the app context and the host's IVBLoginConfig, with accessors
 * that tolerate a missing config. setConfig must run before the getters return anything useful. If
 * the dependent-init flag is already set, setConfig also starts VBLoginCenter initialization.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import android.content.Context;

import androidx.annotation.NonNull;

public class LoginConfig {
    private static IVBLoginConfig mConfig;
    private static Context mAppContext;
    private static Boolean mUseQuickLogin = null;
    private static Boolean mUseVideoServerToken = null;
    public static void setConfig(Context appContext, IVBLoginConfig config) {
        LoginConfig.mConfig = config;
        LoginConfig.mAppContext = appContext;
        if (VBLoginInitTask.sDependInit){
            VBLoginCenter.getInstance().checkAndinit();
        }
    }

    public static Context getContext() {
        return mAppContext;
    }

    public static IVBLoginConfig getConfig() {
        return mConfig;
    }

    public static boolean isUseQUIC() {
        return mConfig != null && mConfig.isUseQUIC();
    }

    public static boolean isUseVideoServerToken() {
        // Computed on the first call and then cached, so a later setConfig does not change the
        // answer, and a call made before setConfig caches false.
        if (mUseVideoServerToken == null) {
            mUseVideoServerToken = mConfig != null && mConfig.isUseVideoServerToken();
        }

        return mUseVideoServerToken;
    }

    public static boolean isUseQuickLogin() {
        // Uses the same one-time caching as isUseVideoServerToken.
        if (mUseQuickLogin == null) {
            mUseQuickLogin = mConfig != null && mConfig.isUseQuickLogin();
        }

        return mUseQuickLogin;
    }

    @NonNull
    public static IVBLoginRefreshSchedule getRefreshSchedule() {
        // Without a config, each call creates a new default schedule.
        return mConfig == null ? new VBLoginRefreshSchedule() : mConfig.getRefreshSchedule();
    }
}
