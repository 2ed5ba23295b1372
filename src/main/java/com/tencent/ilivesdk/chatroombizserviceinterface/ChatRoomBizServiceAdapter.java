/*
 * Abstract hook that the host app extends to supply the app id, room id, its own uid, the anchor
 * uid and a push message receiver to the chat-room service. An instance is installed through
 * ChatRoomBizServiceInterface.setAdapter.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import com.tencent.falco.base.libapi.channel.helper.PushReceiver;
import com.tencent.livesdk.servicefactory.BaseServiceAdapter;
import com.tencent.livesdk.servicefactory.ServiceAccessor;

//让业务层实现此接口
public abstract class ChatRoomBizServiceAdapter extends BaseServiceAdapter {

    //app id
    public abstract String getAppId();

    //房间Id
    public abstract long getRoomId();

    //自己uid
    public abstract long getUid();

    //主播uid
    public abstract long getAnchorUid();

    //获取消息通道
    public abstract PushReceiver createPushReceiver();

    public ChatRoomBizServiceAdapter(ServiceAccessor accessor) {
        super(accessor);
    }
}
