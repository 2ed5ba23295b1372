/*
 * Registers MiniLiveApi for the key bbg_api_minilive_IMiniLiveService with "ALL" processes and
 * Singleton scope.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.minilive.service.MiniLiveApi;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_minilive_IMiniLiveServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_minilive_IMiniLiveService";
    }

    @Override
    public String[] getProcess() {
        // A new one-element array is built on each call, so a caller that changes it cannot affect
        // later calls.
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_minilive_IMiniLiveServiceEntry() {
        register("", MiniLiveApi.class);
    }
}
