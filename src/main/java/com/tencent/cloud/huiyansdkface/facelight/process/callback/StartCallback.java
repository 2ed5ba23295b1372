package com.tencent.cloud.huiyansdkface.facelight.process.callback;

/**
 * 人脸核心组件启动完成后回调
 */
public interface StartCallback {
    /**
     * 人脸核心组件启动完成后回调
     */
    void onStart();
}
