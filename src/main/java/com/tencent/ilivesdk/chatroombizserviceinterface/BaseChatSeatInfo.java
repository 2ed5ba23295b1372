package com.tencent.ilivesdk.chatroombizserviceinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.ChatMode;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.ChatVoiceState;

//连麦成员信息
public class BaseChatSeatInfo {

    //用户底麦id，底麦唯一标识
    public int seatId;

    //当前用户的音频状态
    public @ChatVoiceState
    int voiceState;

    //用户的连麦模式
    public @ChatMode
    int chatMode;

    //麦位的布局属性,详细见 SeatLayout
    public SeatLayout seatLayout;

    //连麦用户信息
    public ChatUser chatUser;
}
