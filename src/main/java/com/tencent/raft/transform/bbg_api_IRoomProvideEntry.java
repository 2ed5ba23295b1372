/*
 * Registry entry for com.tencent.bbg.api.IRoomProvide. Its getKey is the class name without
 * "Entry". It reports process list {"ALL"} and scope "Singleton", and its constructor registers
 * RoomProvider under an empty name.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.roomlive.RoomProvider;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_IRoomProvideEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_IRoomProvide";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_IRoomProvideEntry() {
        register("", RoomProvider.class);
    }
}
