/*
 * Receives chat-room events as an EVENT_ code, a room snapshot and an error code.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.ChatRoomBizEvent;

public interface ChatRoomBizEventListener {
    void onBizEvent(@ChatRoomBizEvent int bizEvent, ChatRoomBizInfo info, long errorCode);
}
