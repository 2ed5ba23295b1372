/*
 * Gates Wi-Fi connection info behind the privacy agreement. It returns null before acceptance or
 * when PrivacyManager holds no Application, and otherwise delegates to Pandora.getConnectionInfo
 * with that Application.
 */
package com.tencent.bbg.privacypolicy.proxy;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.mobileqq.pandora.Pandora;

public class LocationMonitor {

    private static final String TAG = "LocationMonitor";

    public static WifiInfo getConnectionInfo(WifiManager wifiManager) {
        PrivacyManager privacyManager = PrivacyManager.INSTANCE;
        if (!privacyManager.hasAgreePrivacy()) {
            return null;
        }

        Application privacyConfigApplication = privacyManager.getPrivacyConfigApplication();
        if (privacyConfigApplication == null) return null;

        return Pandora.getConnectionInfo(privacyConfigApplication);
    }
}
