/*
 * Abstract base that both the anchor and audience chat room cases extend. It adds to the room
 * life-cycle case the registration of listeners for room updates, SEI messages, seat layout and
 * virtual seat layout. It also declares state queries for the IM room, the RTC room and the voice
 * state, plus mute and video scale controls.
 */
package com.tencent.minisdk.chatroomcaseinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.IRoomLifeCycleLiveCase;

import org.json.JSONObject;

public abstract class IBaseChatRoomLiveCase extends IRoomLifeCycleLiveCase {

    public IBaseChatRoomLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    public abstract void addChatRoomUpdateListener(ChatRoomUpdateListener chatRoomUpdateListener);

    public abstract boolean inChatRoom();   //【IMSDK房间】是否在直播间中

    /**
     * SEI listeners are added and removed together with a command string, and sendCustomSeiInfo
     * sends JSON content under such a command.
     */
    public abstract void registerSeiInfoListener(String cmd, SeiInfoListener listener);

    public abstract void removeSeiInfoListener(String cmd, SeiInfoListener listener);

    public abstract void sendCustomSeiInfo(String cmd, JSONObject content);

    public abstract void removeChatRoomUpdateListener(ChatRoomUpdateListener chatRoomUpdateListener);

    public abstract int getVoiceState();        //主播或观众开始混音后的状态

    public abstract boolean inRTCRoom();     //【RTC房间】当前是否在sdk livecase下创建的直播间中

    public abstract void setSeatLayoutListener(OnSeatLayoutListener listener);

    public abstract void setVirtualSeatLayoutListener(OnVirtualSeatLayoutListener listener);

    public abstract void setVideoScaleType(int type);

    public abstract void requestMute(boolean value, CommonChatCallback callback);
}
