package com.tencent.cloud.huiyansdkface.facelight.process.callback;

/**
 * 初始化引擎后回调
 */
public interface ResetCallback {
    /**
     * 初始化引擎后回调
     */
    void onReset();
}
