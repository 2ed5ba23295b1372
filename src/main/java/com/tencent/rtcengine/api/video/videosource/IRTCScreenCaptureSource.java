package com.tencent.rtcengine.api.video.videosource;

import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCScreenCaptureParams;

/**
 * 屏幕视频数据类
 */
public interface IRTCScreenCaptureSource extends IVideoBaseSource {
    /**
     * 开始录屏
     *
     * @param encParams           屏幕分享视频参数配置，详见 {@link RTCVideoQualityParams}
     * @param screenCaptureParams 屏幕分享参数配置，详见 {@link RTCScreenCaptureParams}
     */
    void startScreenCapture(RTCVideoQualityParams encParams,
                            RTCScreenCaptureParams screenCaptureParams) throws IllegalStateException;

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

    /**
     * 设置录屏事件监听器
     *
     * @param listener {@link IRTCScreenCaptureEventListener}
     */
    void setScreenCaptureListener(IRTCScreenCaptureEventListener listener);
}
