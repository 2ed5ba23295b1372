package com.tencent.minisdk.chatroomcase;

/**
 * 聊天室错误类型
 */
public class ErrorEventType {

    /**
     * 设置聊天室的配置错误
     */
    public static final int ERROR_EVENT_TYPE_SET_ROOM_CONFIG = 100;

    /**
     * 开启聊天室
     */
    public static final int ERROR_EVENT_TYPE_START_CHAT_ROOM = 101;

    /**
     * 主播同意观众上麦的申请
     */
    public static final int ERROR_EVENT_TYPE_AGREE_ENTER = 102;

    /**
     * 主播拒绝观众上麦的申请
     */
    public static final int ERROR_EVENT_TYPE_REFUSE_ENTER = 103;

    /**
     * 观众请求上麦的行为错误
     */
    public static final int ERROR_EVENT_TYPE_REQUEST_CHAT = 104;

    /**
     * 邀请别人上麦的错误
     */
    public static final int ERROR_EVENT_TYPE_INVITE_USER = 105;

    /**
     * 请求静音的错误类型
     */
    public static final int ERROR_EVENT_TYPE_REQUEST_MUTE_USER  = 106;

    /**
     * 主播踢出观众的错误类型
     */
    public static final int ERROR_EVENT_TYPE_REQUEST_KICK_USER = 107;

    /**
     * 打开RTC调用的错误类型
     */
    public static final int ERROR_EVENT_TYPE_REQUEST_AV_ENTER = 108;

    /**
     * 退出聊天室的错误类型
     */
    public static final int ERROR_EVENT_TYPE_REQUEST_EXIT_CHAT = 109;

    /**
     * 观众同意邀请上麦的错误类型
     */
    public static final int ERROR_EVENT_TYPE_AGREE_INVITE = 110;

    /**
     * 观众拒绝邀请的错误类型
     */
    public static final int ERROR_EVENT_TYPE_REFUSE_INVITE = 111;

    /**
     * 观众申请上麦的错误类型
     */
    public static final int ERROR_EVENT_TYPE_APPLY_ENTER = 112;

    /**
     * 观众取消申请上麦的错误类型
     */
    public static final int ERROR_EVENT_TYPE_CANCEL_APP_ENTER = 113;
}
