package com.tencent.rtcengine.api.video.videosource;

/**
 * RTMP 摄像头视频数据类
 */
public interface IRTMPCameraCaptureSource extends ICameraCaptureSource {
}
