/*
 * Registry entry for the service named by RaftServiceEntryMap's value for
 * com.tencent.bbg.api.IRoomCreateService. It reports key "bbg_api_IRoomCreateService", process
 * list {"ALL"} and scope "Prototype", and registers RoomCreateServiceImpl under an empty name.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.roomcreate.service.RoomCreateServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_IRoomCreateServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_IRoomCreateService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Prototype";
    }

    public bbg_api_IRoomCreateServiceEntry() {
        register("", RoomCreateServiceImpl.class);
    }
}
