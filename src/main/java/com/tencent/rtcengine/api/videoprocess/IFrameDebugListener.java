package com.tencent.rtcengine.api.videoprocess;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;

/**
 * 用于在 SDK 内部预处理过程中，记录每一步之前和之后所生成的 frame buffer。
 */
public interface IFrameDebugListener {
    /**
     * GL 环境创建回调
     *
     * @param contextWrapper 上下文
     */
    void onOpenGLContextCreated(IEGLContextWrapper contextWrapper);

    /**
     * 每执行 IVideoPreprocess 中处理方法之前回调。
     *
     * @param frame      图像帧数据
     */
    void beforeProcess(RTCProcessorFrame frame);

    /**
     * 每执行 IVideoPreprocess 中处理方法之后回调。
     *
     * @param frame      图像帧数据
     */
    void afterProcess(RTCProcessorFrame frame);

    /**
     * GL 环境销毁回调
     *
     * @param contextWrapper 上下文
     */
    void onOpenGLContextDestroy(IEGLContextWrapper contextWrapper);
}
