/*
 * Binds the key qqlive_modules_vb_webview_offline_export_IWebViewOfflineReporter to
 * BbgWebViewOfflineReporter and answers the process and scope queries with the constants "ALL" and
 * "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.bbg.webview.report.BbgWebViewOfflineReporter;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_webview_offline_export_IWebViewOfflineReporterEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_webview_offline_export_IWebViewOfflineReporter";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_webview_offline_export_IWebViewOfflineReporterEntry() {
        // Registers the class object under an empty name when the entry is constructed.
        register("", BbgWebViewOfflineReporter.class);
    }
}
