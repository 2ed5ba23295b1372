/*
 * Registers PushServiceImpl for the key bbg_api_push_IPushService with "ALL" processes and
 * Singleton scope, via one register call in the constructor.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.base.push.PushServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_push_IPushServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_push_IPushService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_push_IPushServiceEntry() {
        register("", PushServiceImpl.class);
    }
}
