/*
 * Static facade that forwards each transport setting and the sensitive-URL report to one
 * IVBTransportConfig held in a process-wide static field. setConfigImpl must run before any other
 * call except getTimeStamp, or the forwarding calls throw NullPointerException. A later
 * setConfigImpl replaces the implementation for all callers.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.os.SystemClock;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportSensitiveInfo;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportSensitiveReportEvent;

public class VBTransportConfig {

    private static IVBTransportConfig sConfigImpl;

    public static void setConfigImpl(IVBTransportConfig configImpl) {
        sConfigImpl = configImpl;
    }

    public static boolean isHttpsEnable() {
        return sConfigImpl.isHttpsEnable();
    }

    public static boolean isHttp2Enable() {
        return sConfigImpl.isHttp2Enable();
    }

    public static int getMaxIdleConnections() {
        return sConfigImpl.getMaxIdleConnections();
    }

    public static int getConnectionKeepAliveDuration() {
        return sConfigImpl.getConnectionKeepAliveDuration();
    }

    public static boolean isMainProcess() {
        return sConfigImpl.isMainProcess();
    }

    public static boolean isQUICProtocolEnabled() {
        return sConfigImpl.isQUICProtocolEnabled();
    }

    /**
     * Uses the monotonic time since boot, so the difference between two stamps is not affected by
     * wall-clock changes.
     */
    public static long getTimeStamp() {
        return SystemClock.elapsedRealtime();
    }

    public static int getQUICRequestAllowMaxFailCount() {
        return sConfigImpl.getQUICRequestAllowMaxFailCount();
    }

    public static boolean isEnableQUICAltSvcDetect() {
        return sConfigImpl.isEnableQUICAltSvcDetect();
    }

    public static boolean isEnableDnsCache() {
        return sConfigImpl.isEnableDnsCache();
    }

    public static VBTransportSensitiveInfo getSensitiveInfo() {
        return sConfigImpl.getSensitiveInfo();
    }

    public static void reportSensitiveUrl(VBTransportSensitiveReportEvent event) {
        sConfigImpl.reportSensitiveUrl(event);
    }
}
