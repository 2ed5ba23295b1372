/*
 * Abstract room-lifecycle live case that declares the anchor's multi-link-mic operations: inviting
 * users, refusing, accepting or cancelling invitations, exiting, querying whether a link is
 * active, muting and unmuting remote audio, setting remote render scale, and entering or leaving
 * virtual-anchor sub-rooms. AnchorMultiLinkMicListener, installed through setMultiLinkMicListener,
 * declares a result callback with a code and description for the invite, refuse, accept, cancel,
 * exit, mute and unmute calls. Virtual-anchor updates go to a separately registered
 * VirtualAnchorInfoListener instead.
 */
package com.tencent.minisdk.mutillinkmicinterface;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.tencent.ilivesdk.multilinkmicserviceinterface.AnchorBizInfo;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.livecase.IRoomLifeCycleLiveCase;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;

import java.util.List;

/**
 * Subclasses supply every operation; the comments ask that virtual-anchor listeners be
 * unregistered after use.
 */
public abstract class IAnchorMultiLinkMicLiveCase extends IRoomLifeCycleLiveCase {
    /**
     * The accessor is only passed up to the room-lifecycle parent.
     */
    public IAnchorMultiLinkMicLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
    }

    /**
     * 邀请用户上麦
     *
     * @param users 用户列表
     */
    public abstract void inviteUserJoinMultiLinkMic(List<Long> users);

    /**
     * 邀请用户上麦
     *
     * @param users       用户列表
     * @param extraString 额外的信息
     */
    public abstract void inviteUserJoinMultiLinkMic(List<Long> users, String extraString);

    /**
     * 拒绝加入多人连麦
     */
    public abstract void refuseJoinMultiLinkMic(String roomId, long inviterId);

    /**
     * 接受加入多人连麦
     */
    public abstract void acceptJoinMultiLinkMic(String roomId, long inviterId);

    /**
     * 取消邀请连麦
     */
    public abstract void cancelInviteUserJoinMultiLinkMic(long inviterId);

    /**
     * 退出多人连麦
     */
    public abstract void exitMultiLinkMic();

    /**
     * 是否正在多人连麦中
     *
     * @return
     */
    public abstract boolean inMultiLinkingMic();

    /**
     * 更新远端流渲染画面模式
     *
     * @param roomId
     * @param userId
     * @param scaleType
     */
    public abstract void setRemoteRenderScaleType(@NonNull RTCRoomIDInfo roomId, String userId, int scaleType);

    /**
     * 设置监听
     *
     * @param listener 连麦监听
     */
    public abstract void setMultiLinkMicListener(AnchorMultiLinkMicListener listener);

    /**
     * 静音远端人的音频
     *
     * @param remoteUserId
     */
    public abstract void muteUserAudio(long remoteUserId);

    /**
     * 取消静音远端人的音频
     *
     * @param remoteUserId
     */
    public abstract void unmuteUserAudio(long remoteUserId);

    /**
     * 注册虚拟主播信息监听，注意取消注册
     *
     * @param listener
     */
    public abstract void registerVirtualAnchorListener(VirtualAnchorInfoListener listener);

    /**
     * 进出虚拟主播房间
     *
     * @param enter
     * @param parentView
     */
    public abstract void enterOrExitVirtualAnchorSubRoom(AnchorBizInfo
                                                                 anchorBizInfo, boolean enter, ViewGroup parentView);

    /**
     * 移除所有退出虚拟主播
     */
    public abstract void removeAllSubRoom();
}
