package com.tencent.rtcengine.api.video.videosource;

/**
 * RTMP 屏幕视频数据类
 */
public interface IRTMPScreenCaptureSource extends IVideoBaseSource {
    /**
     * 开始录屏
     */
    void startScreenCapture() throws IllegalStateException;

    /**
     * 停止录屏
     */
    void stopScreenCapture() throws IllegalStateException;

    /**
     * 暂停录屏
     */
    void pauseScreenCapture() throws IllegalStateException;

    /**
     * 恢复录屏
     */
    void resumeScreenCapture() throws IllegalStateException;
}
