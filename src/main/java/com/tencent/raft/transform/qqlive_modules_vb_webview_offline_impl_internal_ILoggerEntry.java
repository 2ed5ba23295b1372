/*
 * Binds the key qqlive_modules_vb_webview_offline_impl_internal_ILogger to LoggerImpl and answers
 * the process and scope queries with the constants "ALL" and "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.qqlive.modules.vb.webview.output.LoggerImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class qqlive_modules_vb_webview_offline_impl_internal_ILoggerEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "qqlive_modules_vb_webview_offline_impl_internal_ILogger";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public qqlive_modules_vb_webview_offline_impl_internal_ILoggerEntry() {
        // Registers LoggerImpl, taken from the webview output package, under an empty name.
        register("", LoggerImpl.class);
    }
}
