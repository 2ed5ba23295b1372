/*
 * A single-method callback reporting that a camera SDK call succeeded.
 */
package com.tencent.rtcengine.core.common.video.videosource.camera;

public interface ICameraCallback {

    /**
     * 摄像头SDK调用成功
     */
    void onSuccess();
}
