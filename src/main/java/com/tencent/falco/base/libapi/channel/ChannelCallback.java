package com.tencent.falco.base.libapi.channel;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomGlobalConfig;
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.GetChatRoomConfigCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.GetChatRoomInfoCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.RequestChatInfoCallback;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicCommonCallback;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicInviteCallback;
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicRecoverCallback;
import java.util.List;

public interface ChannelCallback {
    void onRecv(byte[] toByteArray);
    void onError(boolean isTimeout, int code, String msg);
    void cancelInviteUser(String chatId, List<Long> userList, MultiLinkMicInviteCallback callback);
    void acceptJoin(String chatId, long inviteUid, MultiLinkMicCommonCallback callback);
    void refuseJoin(String chatId, long inviteUid, MultiLinkMicCommonCallback callback);
    void muteUserAudio(String chatId, long userUid, MultiLinkMicCommonCallback callback);
    void unmuteUserAudio(String chatId, long userUid, MultiLinkMicCommonCallback callback);
    void exitMultiLinkMic(String chatId, MultiLinkMicCommonCallback callback);
    void fetchMultiLinkMicInfo(MultiLinkMicRecoverCallback callback);
    void handleForceEndEvent();
    void inviteUser(String chatId, long uid, CommonChatCallback callback);
    void agreeInvite(String chatId, CommonChatCallback callback);
    void refuseInvite(String chatId, CommonChatCallback callback);
    void requestChatRoomInfo(GetChatRoomInfoCallback callback);
    void agreeApply(String chatId, long optionUid, CommonChatCallback callback);
    void refuseApply(String chatId, long optionUid, CommonChatCallback callback);
    void requestEnterChatInfo(RequestChatInfoCallback callback);
    void requestKickUser(String chatId, long uid, CommonChatCallback callback);
    void requestMuteUser(String chatId, long uid, boolean mute, CommonChatCallback callback);
    void getChatRoomConfig(GetChatRoomConfigCallback callback);
    void setChatRoomConfig(boolean needApproval, CommonChatCallback callback);
    void setChatRoomConfig(ChatRoomBizCommonDef.SetChatRoomGlobalConfigType reqType, ChatRoomGlobalConfig newConfig, CommonChatCallback callback);
    void requestMute(String chatId, boolean mute, CommonChatCallback callback);
}
