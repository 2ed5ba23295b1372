/*
 * Delivers the room's ChatRoomGlobalConfig from getChatRoomConfig, or an error code and message.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

/**
 * 主播获取直播间配置信息回调接口
 */
public interface GetChatRoomConfigCallback {

    void onSuccess(ChatRoomGlobalConfig globalConfig);

    void onFail(int errorCode, String errorMsg);

}
