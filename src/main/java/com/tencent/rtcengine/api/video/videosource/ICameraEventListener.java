package com.tencent.rtcengine.api.video.videosource;

/**
 * Receives camera events; the shared camera handle arrives as an int.
 */
public interface ICameraEventListener {
    /**
     * 相机事件回调
     *
     * @param eventId             事件id
     * @param sharedCameraHandler 共享相机句柄
     */
    void onCameraEvent(int eventId, int sharedCameraHandler);
}
