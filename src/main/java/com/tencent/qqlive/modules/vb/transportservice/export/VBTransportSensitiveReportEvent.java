/*
 * Mutable holder for the URL given to IVBTransportConfig.reportSensitiveUrl; it stays null until
 * setUrl runs.
 */
package com.tencent.qqlive.modules.vb.transportservice.export;

/**
 * 请求地址中含敏感信息时上报的事件
 */
public class VBTransportSensitiveReportEvent {
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
