/*
 * Registers ToastHelperBridgeImpl for the key bbg_webview_IToastHelperBridge, with an "ALL"
 * process list and Singleton scope, by calling register with an empty first argument at
 * construction.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.utils.common.ToastHelperBridgeImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_webview_IToastHelperBridgeEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_webview_IToastHelperBridge";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_webview_IToastHelperBridgeEntry() {
        register("", ToastHelperBridgeImpl.class);
    }
}
