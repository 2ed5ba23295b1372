/*
 * Defines the integer event IDs that RTCPluginManager.onEvent posts as Message.what and that every
 * plugin's onEvent receives. The IDs fall in three ranges. The 10000s cover main-room enter and
 * exit, cross-room connect and disconnect, and role switch. The 10100s cover status callbacks such
 * as statistics, network quality, first frames and warnings. The 10200s repeat room actions and
 * first-frame events for a sub-room.
 */
package com.tencent.rtcengine.core.trtc.plugin.api;

/**
 * 事件ID type
 */
public class RTCEventID {
    /**
     * Actions come as pairs: the even ID marks the start and the next odd ID is its callback, e.g.
     * 10000 enter room and 10001 enter-room callback.
     */
    public final static int RTC_EVENT_ENTER_ROOM = 10000;                //进房开始事件
    public final static int RTC_EVENT_ENTER_ROOM_CALLBACK = 10001;       //进房回调事件
    public final static int RTC_EVENT_EXIT_ROOM = 10002;                 //退房开始事件
    public final static int RTC_EVENT_EXIT_ROOM_CALLBACK = 10003;        //退房回调事件
    public final static int RTC_EVENT_CONNECT_ROOM = 10004;              //跨房连麦开始事件
    public final static int RTC_EVENT_CONNECT_ROOM_CALLBACK = 10005;     //跨房连麦回调事件
    public final static int RTC_EVENT_DISCONNECT_ROOM = 10006;           //断开跨房连麦开始事件
    public final static int RTC_EVENT_DISCONNECT_ROOM_CALLBACK = 10007;  //断开跨房连麦回调事件
    public final static int RTC_EVENT_SWITCH_ROLE = 10008;               //切换角色开始事件
    public final static int RTC_EVENT_SWITCH_ROLE_CALLBACK = 10009;      //切换角色回调事件

    /**
     * Status events have no start/callback pairing; each ID is a single notification.
     */
    public final static int RTC_EVENT_STATISTICS_CALLBACK = 10100;       //状态信息事件
    public final static int RTC_EVENT_NETWORK_QUALITY_CALLBACK = 10101;  //网络质量事件
    public final static int RTC_EVENT_FIRST_VIDEO_FRAME_RECV = 10102;    //首个入流视频帧事件
    public final static int RTC_EVENT_FIRST_AUDIO_FRAME_RECV = 10103;    //首个入流音频帧事件
    public final static int RTC_EVENT_FIRST_VIDEO_FRAME_SEND = 10104;    //首个出流视频帧事件
    public final static int RTC_EVENT_FIRST_AUDIO_FRAME_SEND = 10105;    //首个出流音频帧事件
    public final static int RTC_EVENT_WARNING_CALLBACK = 10106;          //警告事件

    /**
     * Sub-room pairs follow the same even/odd rule, and 10206 and 10207 mirror the main-room
     * first-frame receive events 10102 and 10103.
     */
    public final static int RTC_EVENT_ENTER_SUBROOM = 10200;                //子房间进房事件
    public final static int RTC_EVENT_ENTER_SUBROOM_CB = 10201;             //子房间进房回调事件
    public final static int RTC_EVENT_EXIT_SUBROOM = 10202;                 //子房间退房事件
    public final static int RTC_EVENT_EXIT_SUBROOM_CB = 10203;              //子房间退房回调事件
    public final static int RTC_EVENT_SWITCH_SUBROOM_ROLE = 10204;          //子房间切换角色事件
    public final static int RTC_EVENT_SWITCH_SUBROOM_ROLE_CB = 10205;       //子房间切换角色回调事件
    public final static int RTC_EVENT_SUBROOM_FIRST_VIDEO_FRAME_RECV = 10206;//子房间首帧视频事件
    public final static int RTC_EVENT_SUBROOM_FIRST_AUDIO_FRAME_RECV = 10207;//子房间首帧音频事件
}
