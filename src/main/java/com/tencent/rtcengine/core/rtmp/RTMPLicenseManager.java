/*
 * Passes a license URL and key to the shared TXLiveBase instance after logging the URL. The class
 * is a stateless static entry point.
 */
package com.tencent.rtcengine.core.rtmp;

import android.content.Context;

import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtmp.TXLiveBase;

/**
 * RTMP License数据管理类
 */

public class RTMPLicenseManager {

    private static final String TAG = "RTMPLicenseManager";

    public static void setLicense(Context context, String url, String key) {
        if (url == null || key == null) {
            RTCLog.e(TAG, "setLicense: url or key is null");
        }
        RTCLog.i(TAG, "setLicense:" + url);
        TXLiveBase.getInstance().setLicence(context, url, key);
    }
}
