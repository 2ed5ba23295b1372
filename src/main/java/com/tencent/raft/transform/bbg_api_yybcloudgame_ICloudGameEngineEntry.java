/*
 * Registers CloudGameEngine for the key bbg_api_yybcloudgame_ICloudGameEngine with an "ALL"
 * process list and Singleton scope, through a single register call made when the entry is
 * constructed.
 */
package com.tencent.raft.transform;

import com.tencent.raft.raftframework.service.RAServiceEntry;
import com.tencent.yybcloudgame.CloudGameEngine;

public class bbg_api_yybcloudgame_ICloudGameEngineEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_yybcloudgame_ICloudGameEngine";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_yybcloudgame_ICloudGameEngineEntry() {
        register("", CloudGameEngine.class);
    }
}
