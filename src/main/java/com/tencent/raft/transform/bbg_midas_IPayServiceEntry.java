/*
 * Registers PayServiceImpl under the key bbg_midas_IPayService with "ALL" processes and Singleton
 * scope, using one register call in the constructor.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.midas.service.PayServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_midas_IPayServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_midas_IPayService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_midas_IPayServiceEntry() {
        register("", PayServiceImpl.class);
    }
}
