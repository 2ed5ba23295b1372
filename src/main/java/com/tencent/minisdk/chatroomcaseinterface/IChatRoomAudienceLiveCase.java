/*
 * Audience-side chat room case. A viewer applies for a seat with an initial seat count and may
 * cancel, accepts or refuses anchor invitations, and leaves with exitChat. It also takes the
 * container for the anchor's main video, exposes apply and on-seat state, and returns the anchor
 * view rectangle for RTC co-hosting. IAudEventListener instances receive invites, kicks and state
 * changes.
 */
package com.tencent.minisdk.chatroomcaseinterface;

import android.graphics.Rect;
import android.widget.FrameLayout;

import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback;
import com.tencent.livesdk.servicefactory.ServiceAccessor;

/**
 * 连麦角色中的观众相关功能接口
 */
public abstract class IChatRoomAudienceLiveCase extends IBaseChatRoomLiveCase {

    /**
     * Only forwards the service accessor to the base case.
     */
    public IChatRoomAudienceLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    /**
     * 1. 观众申请连麦
     */
    public abstract void applyJoinChatRoom(final int initialSeats , final CommonChatCallback callBack);

    /**
     * 2. 观众取消连麦请求
     */
    public abstract void cancelApplyJoinChatRoom(CommonChatCallback callBack);

    /**
     * 3. 观众退出连麦房间
     */
    public abstract void exitChat(CommonChatCallback callBack);

    /**
     * 4. 观众接受邀请
     */
    public abstract void acceptJoinChatRoomInvitation();

    /**
     * 5. 观众拒绝邀请
     */
    public abstract void refuseJoinChatRoomInvitation();

    /**
     * 6. 主播的大画面容器
     */
    public abstract void setVideoContainer(final FrameLayout container);

    /**
     * 7. 观众是否处在请求中状态
     */
    public abstract boolean isApplyingJoinChatRoom();  //观众是否已经请求连麦中

    /**
     * 8. 观众是否处在已连麦状态
     */
    public abstract boolean isOnChatSeat(); //当前用户是否已经处于连麦状态

    /**
     * 9. 【IM】观众是否处在RTC连麦房间
     */
    public abstract boolean isSupportRTCEnterRoom();

    /**
     * 11. 添加监听器
     */
    public abstract void addOnAudEventListener(final IAudEventListener listener);

    /**
     * 12. 删除监听器
     */
    public abstract void removeOnAudEventListener(final IAudEventListener listener);

    //rtc连麦位置
    public abstract Rect getAnchorViewRect();

}
