/*
 * Anchor-side chat room case. The anchor opens the room with an initial seat count and handles
 * audience applications through a paged apply list with approve and refuse calls. It can also
 * invite, kick and mute users by numeric IM user id, and stop the room. Asynchronous actions
 * report through a CommonChatCallback, and IAnchorEventListener instances receive apply counts and
 * global config changes.
 */
package com.tencent.minisdk.chatroomcaseinterface;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomGlobalConfig;
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.GetChatRoomConfigCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.RequestChatApplyListCallBack;
import com.tencent.livesdk.servicefactory.ServiceAccessor;

/**
 * 连麦角色中的主播相关功能接口
 */
public abstract class IChatRoomAnchorLiveCase extends IBaseChatRoomLiveCase {

    /**
     * Only forwards the service accessor, and every operation is left abstract.
     */
    public IChatRoomAnchorLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    /**
     * 1. 开始进入连麦房间（创建）
     */
    public abstract void startChatRoom(int initialSeats);

    /**
     * 2. 关闭连麦房间
     */
    public abstract void stopChatRoom();

    /**
     * 3. 请求观众连麦申请列表
     */
    public abstract void requestChatRoomApplyList(int page, int numPage, RequestChatApplyListCallBack callBack);

    /**
     * 4. 同意邀请请求
     */
    public abstract void approveUserJoinChatRoom(long imUserId, CommonChatCallback callBack);

    /**
     * 5. 拒绝邀请请求
     */
    public abstract void refuseUserJoinChatRoom(long imUserId, CommonChatCallback callBack);

    /**
     * 6. 主播请求和观众连麦
     */
    public abstract void inviteUserJoinChatRoom(long imUserId, CommonChatCallback callBack);

    /**
     * 7. 踢出房间的用户
     */
    public abstract void requestKickUser(long uid, CommonChatCallback callBack);

    /**
     * 8. 设置静音用户
     */
    public abstract void muteUserAudio(long imUserId, boolean mute, CommonChatCallback callBack);

    /**
     * 9. 是否需要验证连麦
     */
    public abstract boolean needVerifyWhenAudEnterChat();

    /**
     * 添加监听器
     */
    public abstract void addAnchorEventListener(IAnchorEventListener listener);

    /**
     * 删除监听器
     */
    public abstract void removeAnchorEventListener(IAnchorEventListener listener);

    /**
     * 获取配置信息
     */
    public abstract void getChatRoomGlobalConfig(GetChatRoomConfigCallback callback);

    /**
     * 设置配置信息
     */
    @Deprecated
    public abstract void setChatRoomGlobalConfig(boolean enable);
    /**
     * Non-deprecated overload in which the type says which global setting changes and the config
     * carries its new value, the same pair that onGlobalConfigChange delivers to anchor listeners.
     */
    public abstract void setChatRoomGlobalConfig(ChatRoomBizCommonDef.SetChatRoomGlobalConfigType type, ChatRoomGlobalConfig config);
}
