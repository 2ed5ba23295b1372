/*
 * Supplies a fixed value for every transport setting. HTTPS, HTTP/2, QUIC, Alt-Svc detection, DNS
 * cache, 0-RTT, the algorithm optimisation, H2 retry and QUIC stat reporting are all off. Five
 * idle connections are kept with a keep-alive of 300, three QUIC failures are allowed, and the
 * QUIC idle timeout is 0. The process is taken to be the main process. Methods are overridden one
 * at a time, so anything a subclass leaves alone keeps these values.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportSensitiveInfo;
import com.tencent.qqlive.modules.vb.transportservice.export.VBTransportSensitiveReportEvent;

/**
 * 传输层的默认配置，业务可继承后覆盖
 */
public class VBTransportDefaultConfig implements IVBTransportConfig {
    @Override
    public boolean isHttpsEnable() {
        return false;
    }

    @Override
    public boolean isHttp2Enable() {
        return false;
    }

    @Override
    public int getMaxIdleConnections() {
        return 5;
    }

    @Override
    public int getConnectionKeepAliveDuration() {
        return 300;
    }

    @Override
    public boolean isMainProcess() {
        // Returns true, so a process that is not the main one has to override this to report that.
        return true;
    }

    @Override
    public boolean isQUICProtocolEnabled() {
        return false;
    }

    @Override
    public int getQUICRequestAllowMaxFailCount() {
        return 3;
    }

    @Override
    public boolean isEnableQUICAltSvcDetect() {
        return false;
    }

    @Override
    public boolean isEnableDnsCache() {
        return false;
    }

    @Override
    public VBTransportSensitiveInfo getSensitiveInfo() {
        // Returns null and no sensitive information, so code that reads this setting has to handle
        // null.
        return null;
    }

    @Override
    public void reportSensitiveUrl(VBTransportSensitiveReportEvent event) {
    }

    @Override
    public boolean isEnableZeroRTT() {
        return false;
    }

    @Override
    public boolean isEnableAlgorithmOptimize() {
        return false;
    }

    @Override
    public boolean isEnableRetryUseH2WhenQUICRequestFail() {
        return false;
    }

    @Override
    public int getQUICIdleTimeoutMillis() {
        return 0;
    }

    @Override
    public boolean isEnableQUICStatReport() {
        return false;
    }
}
