package com.tencent.rtcengine.api.video.videosource;

import android.os.Bundle;

/**
 * 录屏事件回调
 */
public interface IRTCScreenCaptureEventListener {
    /**
     * 录屏开启
     */
    void onScreenCaptureStarted();

    /**
     * 录屏暂停
     *
     * @param reason 暂停原因
     */
    void onScreenCapturePaused(int reason);

    /**
     * 录屏恢复
     *
     * @param reason 恢复原因
     */
    void onScreenCaptureResumed(int reason);

    /**
     * 录屏停止
     *
     * @param reason 停止原因
     */
    void onScreenCaptureStopped(int reason);

    /**
     * 录屏错误回调
     *
     * @param errorId    错误码
     * @param errMsg     错误信息
     * @param extraInfo  扩展信息字段，个别错误码可能会带额外的信息帮助定位问题
     */
    void onScreenCaptureError(int errorId, String errMsg, Bundle extraInfo);
}
