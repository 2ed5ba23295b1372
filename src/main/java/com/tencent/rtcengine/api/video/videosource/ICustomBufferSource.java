package com.tencent.rtcengine.api.video.videosource;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

/**
 * 自定义 PixelBuffer 图像数据
 */
public interface ICustomBufferSource extends IVideoBaseSource {
    /**
     * 喂一帧自定义图像数据
     *
     * @param customBufferFrame 图像数据
     * @see IRTCCustomBufferSource
     * @see IRTMPCustomBufferSource
     */
    void fillCustomVideoFrame(RTCVideoFrameBase customBufferFrame) throws IllegalStateException;
}
