/*
 * Lists the RTMP push connection states as ints 0 to 3, with an @IntDef annotation so lint can
 * check that push-status arguments and returns are one of them. The states cover disconnected,
 * connecting, connected and reconnecting, and the class holds nothing beyond these constants.
 */
package com.tencent.rtcengine.api.common;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RTMPCommonDef {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RTMP_PUSH_STATUS_DISCONNECTED, RTMP_PUSH_STATUS_CONNECTING, RTMP_PUSH_STATUS_CONNECTSUCCESS,
            RTMP_PUSH_STATUS_RECONNECTING})
    public @interface RTMPPushStatus {
    }

    /**
     * 推流连接状态RTMP_PUSH_STATUS_DISCONNECTED = 0; //与服务器断开连接
     */
    public static final int RTMP_PUSH_STATUS_DISCONNECTED = 0;

    /**
     * 推流连接状态RTMP_PUSH_STATUS_CONNECTING = 1; //正在连接服务器
     */
    public static final int RTMP_PUSH_STATUS_CONNECTING = 1;

    /**
     * 推流连接状态RTMP_PUSH_STATUS_CONNECTSUCCESS = 2; //连接服务器成功
     */
    public static final int RTMP_PUSH_STATUS_CONNECTSUCCESS = 2;

    /**
     * 推流连接状态RTMP_PUSH_STATUS_RECONNECTING = 3;   //正在重连服务器
     */
    public static final int RTMP_PUSH_STATUS_RECONNECTING = 3;


}
