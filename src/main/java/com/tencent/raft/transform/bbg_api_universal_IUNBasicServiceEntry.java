/*
 * Maps the key bbg_api_universal_IUNBasicService to UNBasicServiceImpl, with constant "ALL"
 * processes and Singleton scope, and registers the class with an empty first argument at
 * construction.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.ibase.universal.service.UNBasicServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_universal_IUNBasicServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_universal_IUNBasicService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_universal_IUNBasicServiceEntry() {
        register("", UNBasicServiceImpl.class);
    }
}
