/*
 * Registry entry for com.tencent.bbg.api.anticheat.IAntiCheatService. It reports key
 * "bbg_api_anticheat_IAntiCheatService", process list {"ALL"} and scope "Singleton". Its
 * constructor passes an empty name and IAntiCheatServiceImpl to the inherited register.
 */
package com.tencent.raft.transform;

import com.tencent.anticheat.IAntiCheatServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_anticheat_IAntiCheatServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_anticheat_IAntiCheatService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_anticheat_IAntiCheatServiceEntry() {
        register("", IAntiCheatServiceImpl.class);
    }
}
