/*
 * Registry entry for com.tencent.bbg.api.gamematch.IPlayerMatchGameService. Its key
 * "bbg_api_gamematch_IPlayerMatchGameService" matches the class name without "Entry". It reports
 * process list {"ALL"} and scope "Singleton", and registers PlayerMatchGameServiceImpl under an
 * empty name.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.gamematch.PlayerMatchGameServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_gamematch_IPlayerMatchGameServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_gamematch_IPlayerMatchGameService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_gamematch_IPlayerMatchGameServiceEntry() {
        register("", PlayerMatchGameServiceImpl.class);
    }
}
