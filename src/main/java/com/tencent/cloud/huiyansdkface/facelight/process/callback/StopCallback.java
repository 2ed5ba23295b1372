package com.tencent.cloud.huiyansdkface.facelight.process.callback;

/**
 * 人脸核心组件停止前回调
 */
public interface StopCallback {
    /**
     * 人脸核心组件停止前回调
     */
    void onStop();
}
