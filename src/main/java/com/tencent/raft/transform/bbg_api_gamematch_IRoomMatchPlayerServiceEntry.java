/*
 * Registers RoomMatchPlayerServiceImpl as a service entry: the key, process list and scope are
 * constant strings returned on every call, and the constructor passes the implementation class to
 * register.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.gamematch.RoomMatchPlayerServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_gamematch_IRoomMatchPlayerServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_gamematch_IRoomMatchPlayerService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_gamematch_IRoomMatchPlayerServiceEntry() {
        register("", RoomMatchPlayerServiceImpl.class);
    }
}
