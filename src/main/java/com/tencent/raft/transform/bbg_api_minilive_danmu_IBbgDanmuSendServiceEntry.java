/*
 * Registers BbgDanmuSendServiceImpl under bbg_api_minilive_danmu_IBbgDanmuSendService, reporting
 * "ALL" as its process list and Singleton as its scope; the register call is in the constructor,
 * so each new entry object makes it again.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.danmu.BbgDanmuSendServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_minilive_danmu_IBbgDanmuSendServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_minilive_danmu_IBbgDanmuSendService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_minilive_danmu_IBbgDanmuSendServiceEntry() {
        register("", BbgDanmuSendServiceImpl.class);
    }
}
