/*
 * State-sync request for keepStateWithServer. state picks one of the STATE_ constants: pause,
 * resume, seek, heartbeat or volume adjust.
 */
package com.tencent.ilivesdk.accompanywatchserviceinterface;

public class AccomStateRequest {
    public static final int STATE_PAUSE = 1;
    public static final int STATE_RESUME = 2;
    public static final int STATE_SEEK = 3;
    public static final int STATE_HEART = 4;
    public static final int STATE_ADJUST_VOLUME = 5;
    public static final long ADJUST_VOLUME_SWITCH_OPEN = 1L;

    /**
     * cmd, uid, roomId and currentPosition hold the initial values shown until a caller assigns
     * them.
     */
    public long cmd = 1L;
    public long uid = 2L;
    public long roomId = 3L;
    //* 视频当前位置
    public long currentPosition = 4L;
    /**
     * state has no initializer, so it is 0, which matches none of the STATE_ constants, until it
     * is set.
     */
    public int state;

    //* 是否启动调音
    public long adjustVolumeSwitch;

    public double volumeRatio;
}
