/*
 * Registers RaftInitProvider for the key bbg_raft_IRaftInitProvide with "ALL" processes and
 * Singleton scope, via one register call in the constructor.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.init.RaftInitProvider;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_raft_IRaftInitProvideEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_raft_IRaftInitProvide";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_raft_IRaftInitProvideEntry() {
        register("", RaftInitProvider.class);
    }
}
