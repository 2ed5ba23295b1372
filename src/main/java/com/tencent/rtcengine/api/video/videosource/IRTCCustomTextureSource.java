package com.tencent.rtcengine.api.video.videosource;

/**
 * {@link IRTCRoom} 自定义 Texture 图像数据
 */
public interface IRTCCustomTextureSource extends ICustomTextureSource {
}
