/*
 * Registers ThumbPlayerServiceImpl for the key bbg_api_thumbplayer_IThumbPlayerService across
 * "ALL" processes; its scope string is "Prototype", one of only two entries in this document that
 * do not return "Singleton".
 */
package com.tencent.raft.transform;

import com.seldevan.base.player.ThumbPlayerServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_thumbplayer_IThumbPlayerServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_thumbplayer_IThumbPlayerService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Prototype";
    }

    public bbg_api_thumbplayer_IThumbPlayerServiceEntry() {
        register("", ThumbPlayerServiceImpl.class);
    }
}
