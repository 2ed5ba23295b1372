/*
 * Registry entry for com.tencent.bbg.api.cloudgame.ICGDanmuService, with key
 * "bbg_api_cloudgame_ICGDanmuService". Unlike most entries here it reports scope "Prototype", with
 * process list {"ALL"}, and it registers CGDanmuServiceImpl under an empty name.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.danmu.CGDanmuServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_cloudgame_ICGDanmuServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_cloudgame_ICGDanmuService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Prototype";
    }

    public bbg_api_cloudgame_ICGDanmuServiceEntry() {
        register("", CGDanmuServiceImpl.class);
    }
}
