package com.tencent.rtcengine.api.video.videosource;

/**
 * RTMP 自定义 Texture 图像数据
 */
public interface IRTMPCustomTextureSource extends ICustomTextureSource {
}
