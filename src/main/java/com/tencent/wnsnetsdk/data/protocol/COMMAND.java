/*
 * Holds the command strings that each request sets through setCommand and that name the operation
 * to the server. The class is only a set of string constants, is final and keeps no state, so
 * changing a value changes what is sent on the wire rather than any local behaviour.
 */
package com.tencent.wnsnetsdk.data.protocol;

public final class COMMAND {

    public final static String WNS_LOGIN_NOUIN = "wns.loginnouin";

    /**
     * 取登陆b2
     */
    public final static String WNS_GETB2 = "wns.getb2";

    /**
     * 带b2的登陆
     */
    public final static String WNS_B2LOGIN = "wns.login";

    /**
     * 透传接口
     */
    public final static String WNS_TRANSFER = "QmfService.Transfer";

    /**
     * 安全加密CBC模式
     */
    public final static String WNS_SECURITY_HANDSHAKE = "wns.consult";

    /**
     * 资源下行协议
     */
    public final static String WNS_PUSH = "wns.push";

    @SuppressWarnings("unused")
    public final static String GROUP_PUSH_PREFIX = "GroupPush";

    /**
     * 业务层Push应答
     */
    @SuppressWarnings("unused")
    public final static String WNS_PUSH_ACK = "GroupService.PushAck";

    /**
     * WNS主动通知业务(同方法名)的执行结果
     */
    public final static String WNS_PUSH_RSP = "wns.pushrsp";

    /**
     * 业务初始化完成，注册Push
     */
    public final static String WNS_PUSH_REGISTER = "wns.push.register";

    /**
     * 资源下行(语聊房信令)
     */
    public final static String WNS_PUSH_LIVEAUDIOROOM = "wns.PushAudioChatSignal";

    /**
     * HeartBeatRequest sends this one for every uin except 999, which gets the anonymous variant
     * below.
     */
    public final static String WNS_HEARTBEAT = "wns.heartbeat";
    public final static String WNS_HEARTBEAT_ANONY = "wns.anony.heartbeat";

    /**
     * LogoffRequest chooses between this and WNS_B2LOGOFF by the same uin 999 test.
     */
    public final static String WNS_LOGOFF_ANONY = "wns.anony.logoff";
    public final static String WNS_PUSH_ANONY = "wns.anony.register";


    /**
     * 应用层TCP心跳保活
     */
    public final static String WNS_PING = "wns.ping";

    public final static String WNS_B2LOGOFF = "wns.logoff";

    /**
     * Used by GetTestSpeedIpListRequest, whose reply carries the test IP info to the listener.
     */
    public final static String WNS_GET_TEST_IP = "wns.gettestip";

    public final static String WNS_SPEEDTEST = "wns.speed4test";

    public static final String WNS_SETTING = "wns.setting";

    public static final String WNS_GETTOKEN = "wns.gettoken";

    public static final String WNS_GETCONFIG = "wns.getconfig";

    public static final String WNS_GET_UID = "wns.getuid";
    public final static String WNS_GET_UID_ANONY = "wns.getanonymousuid";
    public static final String WNS_GET_SERVERLIST = "wns.serverlist";

    public static final String WNS_LOGCTRL = "wns.logcontrol";

    /**
     * Set by LogReportRequest for every report, forced or not.
     */
    public static final String WNS_REPORTLOG = "wns.reportlog";

    public static final String WNS_LOGUPLOAD = "wns.logupload";

    public static final String WNS_REPORTLOG_FORCE = "wns.forceReportLog";

    /**
     * EchoRequest sends a zero-filled body of a caller-chosen size under this command.
     */
    public static final String WNS_ECHO = "wns.echo";

    public static final String WNS_HANDSHAKE = "wns.handshake";

    public static final String WNS_LINKTRACK = "wns.linktrack";
}
