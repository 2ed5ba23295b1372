/*
 * Binds WebSocketServiceImpl to the key bbg_ilonglinks_IWebSocketService, declared for "ALL"
 * processes with Singleton scope, and registers the class once from the constructor.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.longlinks.WebSocketServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_ilonglinks_IWebSocketServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_ilonglinks_IWebSocketService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_ilonglinks_IWebSocketServiceEntry() {
        register("", WebSocketServiceImpl.class);
    }
}
