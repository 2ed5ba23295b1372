package com.tencent.minisdk.chatroomcaseinterface;

import android.view.ViewGroup;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomUidInfo;

/**
 * 虚拟连麦：非连麦的时候，显示主播相关的监听
 *
 */
public interface OnVirtualSeatLayoutListener {


    /**
     * 订阅主播画面
     */
    boolean subscribeVirtualSeatVideo(ChatRoomUidInfo uidInfo, SubscribeExtensionInfo extensionInfo);

    /**
     * 获取连线流
     */
    ViewGroup getVirtualSeatVideoContainer(ChatRoomUidInfo uidInfo);
}
