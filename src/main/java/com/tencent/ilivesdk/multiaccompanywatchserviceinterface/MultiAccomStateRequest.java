/*
 * Playback-state message fields for a room and user. state takes one of the STATE_ constants
 * below, which are numbered 1 to 5.
 */
package com.tencent.ilivesdk.multiaccompanywatchserviceinterface;

public class MultiAccomStateRequest {

    public static final int STATE_PAUSE = 1;
    public static final int STATE_RESUME = 2;
    public static final int STATE_SEEK = 3;
    public static final int STATE_HEART = 4;
    public static final int STATE_ADJUST_VOLUME = 5;

    public long roomId;
    public long uid;
    public long cmd = 0L;  // 0 是空协议
    public int state; // 取值见 STATE_XX 常量
    public long currentPosition; // 当前播放进度
    public double volumeRatio;
}
