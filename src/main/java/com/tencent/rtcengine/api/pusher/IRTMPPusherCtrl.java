package com.tencent.rtcengine.api.pusher;

import com.tencent.rtcengine.api.pusher.data.RTMPWatermarkParams;

/**
 * Start, stop, isPushing and setWatermark may throw IllegalStateException. setPushListener
 * declares no exception. Start and stop return int result codes.
 */
public interface IRTMPPusherCtrl {

    /**
     * 开始 RTMP 推流
     *
     * @param rtmpUrl RTMP 推流地址
     */
    int startPush(String rtmpUrl) throws IllegalStateException;

    /**
     * 停止 RTMP 推流
     */
    int stopPush() throws IllegalStateException;

    /**
     * 是否在推流
     */
    boolean isPushing() throws IllegalStateException;

    /**
     * 设置 RTMP 推流的回调
     */
    void setPushListener(IRTMPPusherListener rtmpListener);

    /**
     * 设置水印
     */
    void setWatermark(RTMPWatermarkParams watermark) throws IllegalStateException;
}
