/*
 * Audience-side facade the UI holds: it owns one AudienceChatRoomLogic built from the given
 * ServiceAccessor and forwards every query, listener registration, seat request and lifecycle
 * callback to it. In each lifecycle callback, the base class's handling runs first and then the
 * logic object's. Seat actions form a flow: applyJoinChatRoom starts a request,
 * isApplyingJoinChatRoom and cancelApplyJoinChatRoom concern that pending request, isOnChatSeat
 * reports being seated, and exitChat leaves. The UI supplies the anchor's render container through
 * setVideoContainer and can query the anchor view's position with getAnchorViewRect.
 */
package com.tencent.minisdk.chatroomcase;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.chatroomcaseinterface.ChatRoomUpdateListener;
import com.tencent.minisdk.chatroomcaseinterface.IAudEventListener;
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAudienceLiveCase;
import com.tencent.minisdk.chatroomcaseinterface.OnSeatLayoutListener;
import com.tencent.minisdk.chatroomcaseinterface.OnVirtualSeatLayoutListener;
import com.tencent.minisdk.chatroomcaseinterface.SeiInfoListener;

import org.json.JSONObject;

/**
 * 观众端使用的case类，UI层通过持有该类来调用相关组件的接口
 * <p>
 * 使用说明：
 * 在合适的时机添加相关的listener实现组件数据或事件的上报和回调
 */
public class ChatRoomAudienceLiveCase extends IChatRoomAudienceLiveCase {

    /**
     * Constructed once with the same ServiceAccessor as the base class and never replaced; every
     * answer the query methods give comes from this object.
     */
    private final AudienceChatRoomLogic audienceChatRoomLogic;

    public ChatRoomAudienceLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
        audienceChatRoomLogic = new AudienceChatRoomLogic(serviceAccessor);
    }

    /**
     * 查询观众是否已经加入聊天室
     *
     * @return true表示已经加入
     */
    @Override
    public boolean inChatRoom() {
        return audienceChatRoomLogic.inChatRoom();
    }

    /**
     * 查询观众是否已加入RTC房间
     *
     * @return true表示已经加入
     */
    @Override
    public boolean inRTCRoom() {
        // Answered by the logic object's inAvRoom, so "RTC room" here and "AV room" in the logic
        // layer are the same check.
        return audienceChatRoomLogic.inAvRoom();
    }

    /**
     * 添加聊天室更新事件的监听器
     *
     * @param listener 监听器实例
     */
    @Override
    public void addChatRoomUpdateListener(ChatRoomUpdateListener listener) {
        audienceChatRoomLogic.addChatRoomUpdateListener(listener);
    }

    /**
     * 移除聊天室更新事件的监听器
     *
     * @param listener 监听器实例
     */
    @Override
    public void removeChatRoomUpdateListener(ChatRoomUpdateListener listener) {
        audienceChatRoomLogic.removeChatRoomUpdateListener(listener);
    }

    @Override
    public void setSeatLayoutListener(OnSeatLayoutListener listener) {
        audienceChatRoomLogic.setSeatLayoutListener(listener);
    }

    @Override
    public void setVirtualSeatLayoutListener(OnVirtualSeatLayoutListener listener) {
        audienceChatRoomLogic.setVirtualSeatLayoutListener(listener);
    }

    /**
     * 发送自定义的SEI
     *
     * @param type   SEI类型
     * @param object 要发送的SEI内容，json格式
     */
    @Override
    public void sendCustomSeiInfo(String type, JSONObject object) {
        audienceChatRoomLogic.sendCustomSei(type, object);
    }

    /**
     * 监听自定义的SEI
     *
     * @param type     监听的内容类型
     * @param listener 监听器实例
     */
    @Override
    public void registerSeiInfoListener(String type, SeiInfoListener listener) {
        audienceChatRoomLogic.registerSeiInfoListener(type, listener);
    }

    /**
     * 移除SEI的监听器
     *
     * @param type     监听的内容类型
     * @param listener 监听器实例
     */
    @Override
    public void removeSeiInfoListener(String type, SeiInfoListener listener) {
        audienceChatRoomLogic.removeSeiInfoListener(type, listener);
    }

    /**
     * 设置视频的填充模式
     *
     * @param mode 填充模式
     */
    @Override
    public void setVideoScaleType(int mode) {
        audienceChatRoomLogic.setVideoScaleType(mode);
    }

    @Override
    public void onCreate(Context context) {
        // The base class handles the call before the logic object gets the Context; the other
        // three lifecycle methods keep this base-first order.
        super.onCreate(context);
        audienceChatRoomLogic.onCreate(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audienceChatRoomLogic.onDestroy();
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        audienceChatRoomLogic.onEnterRoom();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        audienceChatRoomLogic.onExitRoom();
    }

    /**
     * 设置主播的渲染容器
     *
     * @param container 容器实例
     */
    @Override
    public void setVideoContainer(FrameLayout container) {
        // The container is handed over as-is; this class keeps no reference of its own to it.
        audienceChatRoomLogic.setVideoContainer(container);
    }

    /**
     * 查询当前观众是否已经上麦成功
     *
     * @return true表示当前用户已上麦
     */
    @Override
    public boolean isOnChatSeat() {
        return audienceChatRoomLogic.isInChatSeat();
    }

    /**
     * 查询当前用户是否正在申请上麦
     *
     * @return true表示正在申请上麦
     */
    @Override
    public boolean isApplyingJoinChatRoom() {
        return audienceChatRoomLogic.isApplyingEnterChat();
    }

    /**
     * 观众申请上麦
     *
     * @param seatId   麦位id
     * @param callback 请求结果的异步回调
     */
    @Override
    public void applyJoinChatRoom(int seatId, CommonChatCallback callback) {
        // seatId picks the requested seat; the result comes back asynchronously through callback
        // rather than as a return value.
        audienceChatRoomLogic.applyEnterChat(seatId, callback);
    }

    /**
     * 取消当前观众请求上麦的请求
     *
     * @param callback 请求结果的异步回调
     */
    @Override
    public void cancelApplyJoinChatRoom(CommonChatCallback callback) {
        audienceChatRoomLogic.cancelApplyEnterChat(callback);
    }

    /**
     * 同意主播的邀请
     */
    @Override
    public void acceptJoinChatRoomInvitation() {
        // Unlike apply, cancel and exit, answering an invitation takes no callback, so neither
        // this method nor refuseJoinChatRoomInvitation gives the caller a direct result.
        audienceChatRoomLogic.agreeInvite();
    }

    /**
     * 拒绝主播的邀请
     */
    @Override
    public void refuseJoinChatRoomInvitation() {
        audienceChatRoomLogic.refuseInvite();
    }

    /**
     * 退出聊天室
     *
     * @param callback 请求结果的异步回调
     */
    @Override
    public void exitChat(CommonChatCallback callback) {
        // Leaving maps onto the logic object's requestExitChat, with the outcome reported through
        // callback.
        audienceChatRoomLogic.requestExitChat(callback);
    }

    /**
     * 观众静音自己
     *
     * @param mute     静音状态
     * @param callback 请求结果的异步回调
     */
    @Override
    public void requestMute(boolean mute, CommonChatCallback callback) {
        audienceChatRoomLogic.requestMute(mute, callback);
    }

    /**
     * 获取当前观众的静音状态
     *
     * @return 静音状态
     */
    @Override
    public int getVoiceState() {
        return audienceChatRoomLogic.getVoiceState();
    }

    /**
     * 添加观众相关事件的监听器
     *
     * @param audEventListener 监听器实例
     */
    @Override
    public void addOnAudEventListener(IAudEventListener audEventListener) {
        audienceChatRoomLogic.addOnAudEventListener(audEventListener);
    }

    /**
     * 移除观众相关事件的监听器
     *
     * @param audEventListener 监听器实例
     */
    @Override
    public void removeOnAudEventListener(IAudEventListener audEventListener) {
        // Removal maps to removeAudEventListener while adding maps to addOnAudEventListener; pass
        // the same instance that was added.
        audienceChatRoomLogic.removeAudEventListener(audEventListener);
    }

    /**
     * 提供主播画面的位置信息
     *
     * @return 位置信息
     */
    @Override
    public Rect getAnchorViewRect() {
        return audienceChatRoomLogic.getAnchorViewRect();
    }

    /**
     * 查询RTC的观众是否支持进入房间
     *
     * @return true支持，false不支持
     */
    @Override
    public boolean isSupportRTCEnterRoom() {
        // Answered by the logic object's isSupportAudienceTRTCEnterRoom.
        return audienceChatRoomLogic.isSupportAudienceTRTCEnterRoom();
    }
}
