/*
 * Declares MiniLiveAudienceServiceImpl as the class for the key
 * bbg_api_minilive_room_IMiniLiveAudienceService; all three getters return constants ("ALL",
 * Singleton), and the constructor performs the single registration.
 */
package com.tencent.raft.transform;

import com.tencent.bbg.minilive.service.MiniLiveAudienceServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_minilive_room_IMiniLiveAudienceServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_minilive_room_IMiniLiveAudienceService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        return "Singleton";
    }

    public bbg_api_minilive_room_IMiniLiveAudienceServiceEntry() {
        register("", MiniLiveAudienceServiceImpl.class);
    }
}
