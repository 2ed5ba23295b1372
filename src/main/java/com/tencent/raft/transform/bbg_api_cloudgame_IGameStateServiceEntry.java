/*
 * Registry entry for com.tencent.bbg.api.cloudgame.IGameStateService. It reports key
 * "bbg_api_cloudgame_IGameStateService", process list {"ALL"} and scope "Singleton", and its
 * constructor registers GameStateServiceImpl, from the minilive service package, under an empty
 * name.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.minilive.service.GameStateServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_cloudgame_IGameStateServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_cloudgame_IGameStateService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_cloudgame_IGameStateServiceEntry() {
        register("", GameStateServiceImpl.class);
    }
}
