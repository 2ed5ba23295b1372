/*
 * Registers RoomChatServiceImpl for the key bbg_api_minilive_room_IRoomChatService with "ALL"
 * processes; unlike the neighbouring room entries, getScope returns "Prototype" rather than
 * "Singleton".
 */
package com.tencent.raft.transform;

import com.tencent.bbg.danmu.RoomChatServiceImpl;
import com.tencent.raft.raftframework.service.RAServiceEntry;

public class bbg_api_minilive_room_IRoomChatServiceEntry extends RAServiceEntry {
    @Override
    public String getKey() {
        return "bbg_api_minilive_room_IRoomChatService";
    }

    @Override
    public String[] getProcess() {
        return new String[]{"ALL"};
    }

    @Override
    public String getScope() {
        // One per holder: the room and the cloud-game play screen each init (and unInit) their own chat view.
        return "Prototype";
    }

    public bbg_api_minilive_room_IRoomChatServiceEntry() {
        register("", RoomChatServiceImpl.class);
    }
}
