/*
 * Forwards web event data to one static reporter, dropping events while none is set.
 */
package com.tencent.qqlive.modules.vb.webview.output.export;

import java.util.HashMap;

/**
 * web相关的事件上报类
 */
public class WebViewReport {

    public static final String SERVICE_NAME = "WebViewReporter_";

    private static IWebViewReporter sWebViewReporter;

    public static void setReportImpl(IWebViewReporter webReport) {
        sWebViewReporter = webReport;
    }

    public static void reportData(HashMap<String, Object> properties) {
        // Read once, so the check and the call use the same reporter.
        IWebViewReporter reporter = sWebViewReporter;
        if (reporter == null) {
            return;
        }
        reporter.reportData(properties);
    }
}
