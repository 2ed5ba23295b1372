/*
 * Declares MiniLiveAnchorServiceImpl as the class for the key
 * bbg_api_minilive_room_IMiniLiveAnchorService, with "ALL" as the process list and Singleton as
 * the scope.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.minilive.service.MiniLiveAnchorServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_minilive_room_IMiniLiveAnchorServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_minilive_room_IMiniLiveAnchorService";
    }

    @Override
    public String[] getProcess() {
        // A fresh array is returned on each call, so no caller shares or alters another's copy.
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_minilive_room_IMiniLiveAnchorServiceEntry() {
        register("", MiniLiveAnchorServiceImpl.class);
    }
}
