package com.tencent.cloud.huiyansdkface.facelight.process.callback;

/**
 * 采集到帧图片传递帧图片回调接口
 */
public interface FrameCallback {
    /**
     * 返回图片帧
     *
     * @param yuvs 图片帧
     */
    void onFrames(byte[][] yuvs);
}
