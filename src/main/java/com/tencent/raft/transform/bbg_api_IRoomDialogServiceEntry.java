/*
 * Registry entry reached through RaftServiceEntryMap's value for
 * com.tencent.bbg.api.IRoomDialogService. It reports key "bbg_api_IRoomDialogService", process
 * list {"ALL"} and scope "Singleton", and its constructor registers RoomDialogServiceImpl under an
 * empty name.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.roomlive.util.RoomDialogServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_IRoomDialogServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_IRoomDialogService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_IRoomDialogServiceEntry() {
        register("", RoomDialogServiceImpl.class);
    }
}
