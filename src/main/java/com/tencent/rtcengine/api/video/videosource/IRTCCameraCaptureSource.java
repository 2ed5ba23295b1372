package com.tencent.rtcengine.api.video.videosource;

/**
 * {@link IRTCRoom} 摄像头视频数据类
 */
public interface IRTCCameraCaptureSource extends ICameraCaptureSource {
}
