package com.tencent.rtcengine.api.video.videosource;

/**
 * RTMP 自定义 PixelBuffer 图像数据
 */
public interface IRTMPCustomBufferSource extends ICustomBufferSource {
}
