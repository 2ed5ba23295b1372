package com.tencent.rtcengine.api.video.videosource;

/**
 * {@link IRTCRoom} 自定义 PixelBuffer 图像数据
 */
public interface IRTCCustomBufferSource extends ICustomBufferSource {
}
