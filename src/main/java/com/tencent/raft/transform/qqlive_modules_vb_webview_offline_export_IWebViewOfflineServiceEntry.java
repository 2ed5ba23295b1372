/*
 * Binds the key qqlive_modules_vb_webview_offline_export_IWebViewOfflineService to
 * WebViewOfflineServiceWrapper and answers the process and scope queries with the constants "ALL"
 * and "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.webview.offline.impl.internal.WebViewOfflineServiceWrapper;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_webview_offline_export_IWebViewOfflineServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_webview_offline_export_IWebViewOfflineService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_webview_offline_export_IWebViewOfflineServiceEntry() {
        // Registers the wrapper class from the internal package, not an instance, under an empty
        // name.
        register("", WebViewOfflineServiceWrapper.class);
    }
}
