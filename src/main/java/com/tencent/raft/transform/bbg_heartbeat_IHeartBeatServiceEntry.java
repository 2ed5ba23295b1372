/*
 * Registers two implementations for the key bbg_heartbeat_IHeartBeatService, HeartbeatService with
 * an empty first argument and HeartServiceLongLinkImpl with "LONG_IMPL", both under the entry's
 * "ALL" process list and Singleton scope.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.heartbeat.HeartServiceLongLinkImpl;
import com.tencent.bbg.heartbeat.HeartbeatService;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_heartbeat_IHeartBeatServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_heartbeat_IHeartBeatService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_heartbeat_IHeartBeatServiceEntry() {
        register("", HeartbeatService.class);
        // This call differs from the one above only in its first argument and class, and it is the
        // only second registration in this document.
        register("LONG_IMPL", HeartServiceLongLinkImpl.class);
    }
}
