/*
 * Snapshot of one chat room, passed to GetChatRoomInfoCallback and ChatRoomBizEventListener. It
 * holds the room id, state and type as ChatRoomBizCommonDef codes, the picture size and applicant
 * count, and the anchor, audience, virtual and extension members. Fields are public and have no
 * initializers, so the three lists and the anchor seat are null unless assigned.
 */
package com.tencent.ilivesdk.chatroombizserviceinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.ChatRoomState;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef.ChatRoomType;

import java.util.List;

//直播间信息
public class ChatRoomBizInfo {

    //房间Id
    public String chatId;

    //直播间状态
    public @ChatRoomState
    int chatRoomState;

    //直播间类型
    public @ChatRoomType
    int chatRoomType;

    //申请列表人数
    public int applyNum;

    //连麦画面宽度
    public int width;

    //连麦画面高度
    public int height;

    //通信间小主播信息
    public AnchorSeatInfo anchorSeatInfo;

    //观众信息列表
    public List<AudienceSeatInfo> audienceSeatList;

    //虚拟席位信息
    public List<VirtualSeatInfo> virtualSeatList;

    //扩展信息
    public List<ChatUser> extensionList;

    @Override
    public String toString() {
        // Lists are printed with List.toString and each element's own toString, so the seat
        // formats appear nested. A null list prints as "null".
        return "ChatRoomBizInfo{" +
                "chatId='" + chatId + '\'' +
                ", chatRoomState=" + chatRoomState +
                ", chatRoomType=" + chatRoomType +
                ", applyNum=" + applyNum +
                ", width=" + width +
                ", height=" + height +
                ", anchorSeatInfo=" + anchorSeatInfo +
                ", audienceSeatList=" + audienceSeatList +
                ", virtualSeatList=" + virtualSeatList +
                ", extensionList=" + extensionList +
                '}';
    }
}
