/*
 * Anchor-side facade that the UI holds: it builds one AnchorChatRoomLogic from the ServiceAccessor
 * it receives and forwards every query, listener registration, chat-room command and lifecycle
 * callback to it. In each lifecycle callback (onCreate, onEnterRoom, onExitRoom, onDestroy), the
 * base class's handling runs first and then the logic object's. Requests that reach other users or
 * change the room configuration take a callback and return nothing. State queries such as
 * inChatRoom, needVerifyWhenAudEnterChat or getVoiceState return at once with the logic object's
 * answer. The only logic of its own turns a plain needApproval flag into a config object for the
 * general config setter.
 */
package com.tencent.minisdk.chatroomcase;

import android.content.Context;

import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizCommonDef;
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomGlobalConfig;
import com.tencent.ilivesdk.chatroombizserviceinterface.CommonChatCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.GetChatRoomConfigCallback;
import com.tencent.ilivesdk.chatroombizserviceinterface.RequestChatApplyListCallBack;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.minisdk.chatroomcaseinterface.ChatRoomUpdateListener;
import com.tencent.minisdk.chatroomcaseinterface.IAnchorEventListener;
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAnchorLiveCase;
import com.tencent.minisdk.chatroomcaseinterface.OnSeatLayoutListener;
import com.tencent.minisdk.chatroomcaseinterface.OnVirtualSeatLayoutListener;
import com.tencent.minisdk.chatroomcaseinterface.SeiInfoListener;

import org.json.JSONObject;

/**
 * 主播端使用的case类，UI层通过持有该类来调用相关组件的接口
 * <p>
 * 使用说明：
 * 在合适的时机添加相关的listener实现组件数据或事件的上报和回调
 */
public class ChatRoomAnchorLiveCase extends IChatRoomAnchorLiveCase {

    /**
     * Created once in the constructor from the same ServiceAccessor the base class gets, and never
     * replaced, so every listener and request made through this case lands in this one object for
     * the case's whole life.
     */
    private final AnchorChatRoomLogic anchorChatRoomLogic;

    public ChatRoomAnchorLiveCase(ServiceAccessor serviceAccessor) {
        super(serviceAccessor);
        anchorChatRoomLogic = new AnchorChatRoomLogic(serviceAccessor);
    }

    /**
     * 查询主播是否已经加入聊天室
     *
     * @return true表示已经加入
     */
    @Override
    public boolean inChatRoom() {
        return anchorChatRoomLogic.inChatRoom();
    }

    /**
     * 查询主播是否已加入RTC房间
     *
     * @return true表示已经加入
     */
    @Override
    public boolean inRTCRoom() {
        // Answered by the logic object's inAvRoom, so "RTC room" in this interface and "AV room"
        // in the logic layer are the same check.
        return anchorChatRoomLogic.inAvRoom();
    }

    /**
     * 添加聊天室更新事件的监听器
     *
     * @param listener 监听器实例
     */
    @Override
    public void addChatRoomUpdateListener(ChatRoomUpdateListener listener) {
        anchorChatRoomLogic.addChatRoomUpdateListener(listener);
    }

    /**
     * 移除聊天室更新事件的监听器
     *
     * @param listener 监听器实例
     */
    @Override
    public void removeChatRoomUpdateListener(ChatRoomUpdateListener listener) {
        anchorChatRoomLogic.removeChatRoomUpdateListener(listener);
    }

    /**
     * Takes a single listener rather than an add/remove pair; passing it straight through leaves
     * replacement and null handling to AnchorChatRoomLogic.
     */
    @Override
    public void setSeatLayoutListener(OnSeatLayoutListener listener) {
        anchorChatRoomLogic.setSeatLayoutListener(listener);
    }

    @Override
    public void setVirtualSeatLayoutListener(
            OnVirtualSeatLayoutListener listener) {
        anchorChatRoomLogic.setVirtualSeatLayoutListener(listener);
    }

    /**
     * 发送自定义的SEI
     *
     * @param type   SEI类型
     * @param object 要发送的SEI内容，json格式
     */
    @Override
    public void sendCustomSeiInfo(String type, JSONObject object) {
        // Type and JSON body are forwarded untouched; the same type string is the key used by
        // registerSeiInfoListener and removeSeiInfoListener below.
        anchorChatRoomLogic.sendCustomSei(type, object);
    }


    /**
     * 监听自定义的SEI
     *
     * @param type     监听的内容类型
     * @param listener 监听器实例
     */
    @Override
    public void registerSeiInfoListener(String type, SeiInfoListener listener) {
        anchorChatRoomLogic.registerSeiInfoListener(type, listener);
    }

    /**
     * 移除SEI的监听器
     *
     * @param type     监听的内容类型
     * @param listener 监听器实例
     */
    @Override
    public void removeSeiInfoListener(String type, SeiInfoListener listener) {
        anchorChatRoomLogic.removeSeiInfoListener(type, listener);
    }

    /**
     * 设置视频的填充模式
     *
     * @param mode 填充模式
     */
    @Override
    public void setVideoScaleType(int mode) {
        anchorChatRoomLogic.setVideoScaleType(mode);
    }

    @Override
    public void onCreate(Context context) {
        // The base class handles the call before the logic object receives the Context; onDestroy,
        // onEnterRoom and onExitRoom keep the same base-first order.
        super.onCreate(context);
        anchorChatRoomLogic.onCreate(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        anchorChatRoomLogic.onDestroy();
    }

    @Override
    public void onEnterRoom() {
        super.onEnterRoom();
        anchorChatRoomLogic.onEnterRoom();
    }

    @Override
    public void onExitRoom() {
        super.onExitRoom();
        anchorChatRoomLogic.onExitRoom();
    }

    /**
     * 开启主播聊天室
     *
     * @param mixType 聊天室类型
     */
    @Override
    public void startChatRoom(int mixType) {
        // mixType is handed over as given; this class does no range check on it.
        anchorChatRoomLogic.startChatRoom(mixType);
    }

    /**
     * 关闭聊天室
     */
    @Override
    public void stopChatRoom() {
        // Stopping maps onto the logic object's closeChatRoom; no callback is taken, so the caller
        // gets no direct result from this call.
        anchorChatRoomLogic.closeChatRoom();
    }

    /**
     * 设置聊天室配置
     *
     * @param needApproval true观众加入需要审核，false不需要审核
     */
    @Override
    public void setChatRoomGlobalConfig(boolean needApproval) {
        // Builds a fresh ChatRoomGlobalConfig with only needApprove assigned, every other field
        // keeping its constructor default, then tags it TYPE_NEED_APPROVAL and routes it through
        // the two-argument overload so both setters end in one requestSetChatRoomConfig call.
        // Example: needApproval=true sends type TYPE_NEED_APPROVAL with needApprove=true.
        ChatRoomGlobalConfig config = new ChatRoomGlobalConfig();
        config.needApprove = needApproval;
        setChatRoomGlobalConfig(ChatRoomBizCommonDef.SetChatRoomGlobalConfigType.TYPE_NEED_APPROVAL, config);
    }

    /**
     * 设置聊天室的配置项
     *
     * @param type      设置的配置项目
     * @param newConfig 更新的配置内容
     */
    @Override
    public void setChatRoomGlobalConfig(ChatRoomBizCommonDef.SetChatRoomGlobalConfigType type,
            ChatRoomGlobalConfig newConfig) {
        anchorChatRoomLogic.requestSetChatRoomConfig(type, newConfig);
    }

    /**
     * 查询聊天室配置
     *
     * @param callback 返回查询到的配置信息
     */
    @Override
    public void getChatRoomGlobalConfig(GetChatRoomConfigCallback callback) {
        anchorChatRoomLogic.requestGetChatRoomConfig(callback);
    }

    /**
     * 查询当前聊天室中观众请求上麦是否需要经过审核
     *
     * @return true表示需要审批，否则不需要
     */
    @Override
    public boolean needVerifyWhenAudEnterChat() {
        // Returns synchronously from needVerifyWhenAudEnterRoom, unlike getChatRoomGlobalConfig,
        // which answers through a callback.
        return anchorChatRoomLogic.needVerifyWhenAudEnterRoom();
    }

    /**
     * 同意观众加入聊天室的请求
     *
     * @param id       观众id
     * @param callback 请求结果的回调
     */
    @Override
    public void approveUserJoinChatRoom(long id, CommonChatCallback callback) {
        anchorChatRoomLogic.agreeEnterChatApply(id, callback);
    }

    /**
     * 拒绝观众上麦申请
     *
     * @param id       观众的id
     * @param callback 请求结果的回调
     */
    @Override
    public void refuseUserJoinChatRoom(long id, CommonChatCallback callback) {
        anchorChatRoomLogic.refuseEnterChatApply(id, callback);
    }

    /**
     * 查询观众请求上麦的列表
     *
     * @param startRequestNum 起始查询的位置
     * @param maxRequestNum   查询的最大个数
     * @param callback        请求结果的回调
     */
    @Override
    public void requestChatRoomApplyList(int startRequestNum, int maxRequestNum, RequestChatApplyListCallBack callback) {
        // Both numbers go through unchanged; this class does no bounds check on either.
        anchorChatRoomLogic.requestChatApplyList(startRequestNum, maxRequestNum, callback);
    }

    /**
     * 邀请观众进入聊天室
     *
     * @param id       观众id
     * @param callback 请求结果的回调
     */
    @Override
    public void inviteUserJoinChatRoom(long id, CommonChatCallback callback) {
        anchorChatRoomLogic.inviteUser(id, callback);
    }

    /**
     * 静音指定的用户
     *
     * @param id       被静音的用户id
     * @param mute     静音还是取消静音
     * @param callback 请求结果的回调
     */
    @Override
    public void muteUserAudio(long id, boolean mute, CommonChatCallback callback) {
        // mute=true silences the user with this id and false lifts it; both directions use the
        // same requestMuteUser call.
        anchorChatRoomLogic.requestMuteUser(id, mute, callback);
    }

    /**
     * 踢出聊天室的用户下麦
     *
     * @param id       被踢下麦的用户id
     * @param callback 请求结果的回调
     */
    @Override
    public void requestKickUser(long id, CommonChatCallback callback) {
        anchorChatRoomLogic.requestKickUser(id, callback);
    }

    /**
     * 主播静音自己
     *
     * @param mute     静音还是取消静音
     * @param callback 请求结果的回调
     */
    @Override
    public void requestMute(boolean mute, CommonChatCallback callback) {
        // Mutes the anchor's own audio, as opposed to muteUserAudio, which targets another user by
        // id.
        anchorChatRoomLogic.requestMute(mute, callback);
    }

    /**
     * 查询主播的静音状态
     *
     * @return 静音状态
     */
    @Override
    public int getVoiceState() {
        // Returned as a plain int from the logic object; its values are defined there, not here.
        return anchorChatRoomLogic.getVoiceState();
    }

    /**
     * 添加主播的上麦事件监听器
     *
     * @param eventListener 监听器实例
     */
    @Override
    public void addAnchorEventListener(IAnchorEventListener eventListener) {
        anchorChatRoomLogic.addAnchorEventListener(eventListener);
    }

    /**
     * 移除主播的上麦事件监听器
     *
     * @param eventListener 监听器实例
     */
    @Override
    public void removeAnchorEventListener(IAnchorEventListener eventListener) {
        anchorChatRoomLogic.removeAnchorEventListener(eventListener);
    }
}
