/*
 * Keeps one process-wide upgrade config provider in a volatile static field: the host stores it
 * and the upgrade code reads it back. It stays null until it is set.
 */
package com.tencent.qqlive.modules.vb.appupgrade.impl;

import com.tencent.qqlive.modules.vb.appupgrade.export.IVBAppUpgradeConfigProvider;

public class ConfigHolder {

    private static final String TAG = "ConfigHolder";
    private static volatile IVBAppUpgradeConfigProvider sUserConfigProvider;

    public static void setUserConfigProvider(IVBAppUpgradeConfigProvider configProvider){
        sUserConfigProvider = configProvider;
    }

    public static IVBAppUpgradeConfigProvider getConfig(){
        UpgradeLog.i(TAG, "getConfig() is null ? = " + (sUserConfigProvider == null));
        return sUserConfigProvider;
    }
}
