package com.tencent.rtcengine.api.video.videosource;

/**
 * 基础视频源数据类型
 * <ul>
 * <li>{@link ICustomBufferSource} </li>
 * <li> {@link ICustomTextureSource} </li>
 * <li> {@link ICameraCaptureSource} </li>
 * <li> {@link IRTCScreenCaptureSource} </li>
 * <li> {@link IRTMPScreenCaptureSource} </li>
 * </ul>
 */
public interface IVideoBaseSource {
}
