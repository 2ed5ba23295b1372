/*
 * Settings the transport layer reads: HTTPS and HTTP/2 switches, connection pool size and
 * keep-alive, process role, QUIC switches and limits, DNS caching and sensitive-URL detection.
 * reportSensitiveUrl is the one callback; it takes the event built for a flagged URL.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportSensitiveInfo;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportSensitiveReportEvent;

/**
 * 传输层的配置
 */
public interface IVBTransportConfig {
    boolean isHttpsEnable();

    boolean isHttp2Enable();

    int getMaxIdleConnections();

    /** 连接保活时长，单位秒 */
    int getConnectionKeepAliveDuration();

    boolean isMainProcess();

    boolean isQUICProtocolEnabled();

    int getQUICRequestAllowMaxFailCount();

    boolean isEnableQUICAltSvcDetect();

    boolean isEnableDnsCache();

    VBTransportSensitiveInfo getSensitiveInfo();

    void reportSensitiveUrl(VBTransportSensitiveReportEvent event);

    boolean isEnableZeroRTT();

    boolean isEnableAlgorithmOptimize();

    boolean isEnableRetryUseH2WhenQUICRequestFail();

    /**
     * In milliseconds, unlike the keep-alive duration above, which is in seconds.
     */
    int getQUICIdleTimeoutMillis();

    boolean isEnableQUICStatReport();
}
