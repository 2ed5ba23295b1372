/*
 * Registers MiniLivePrepareServiceImpl for the key bbg_api_minilive_room_IMiniLivePrepareService;
 * it reports "ALL" processes and Singleton scope, and its constructor passes the class to register
 * with an empty first argument.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.minilive.service.MiniLivePrepareServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_minilive_room_IMiniLivePrepareServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_minilive_room_IMiniLivePrepareService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_minilive_room_IMiniLivePrepareServiceEntry() {
        register("", MiniLivePrepareServiceImpl.class);
    }
}
