/*
 * Registers MiniLiveDebugServiceImpl for the key bbg_api_minilive_room_IMiniLiveDebugService with
 * an "ALL" process list and Singleton scope.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.minilive.service.MiniLiveDebugServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_minilive_room_IMiniLiveDebugServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_minilive_room_IMiniLiveDebugService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_minilive_room_IMiniLiveDebugServiceEntry() {
        // The empty first argument is the same one almost every entry here passes, with the class
        // as the second.
        register("", MiniLiveDebugServiceImpl.class);
    }
}
