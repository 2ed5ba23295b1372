/*
 * Binds the key qqlive_modules_vb_webview_output_IVBWebViewReporter to BbgWebViewReporter and
 * answers the process and scope queries with the constants "ALL" and "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.bbg.webview.report.BbgWebViewReporter;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_webview_output_IVBWebViewReporterEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_webview_output_IVBWebViewReporter";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_webview_output_IVBWebViewReporterEntry() {
        // Registers the class object under an empty name during construction.
        register("", BbgWebViewReporter.class);
    }
}
