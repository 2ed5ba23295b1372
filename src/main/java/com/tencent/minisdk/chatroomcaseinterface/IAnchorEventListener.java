/*
 * Anchor-side callbacks for the current count of pending seat applications and for a global config
 * change, reported with its type and new config.
 */
package com.tencent.minisdk.chatroomcaseinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomGlobalConfig;

public interface IAnchorEventListener {
    /**
     * 有观众申请上麦回调
     * @param applyCount 目前的申请上麦人数
     */
    void onChatApply(int applyCount);

    void onGlobalConfigChange(ChatRoomBizCommonDef.SetChatRoomGlobalConfigType type, ChatRoomGlobalConfig config);
}
