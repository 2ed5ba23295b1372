package com.tencent.rtcengine.api.videoprocess;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;

/**
 * 外部基于GL的预处理接口，通过 {@link IVideoPreProcessorCtrl#addPreProcessorModel(IVideoPreprocess)} 注册对视频帧预处理。
 */
public interface IVideoPreprocess {
    /**
     * 初始化回调(GLThread)
     *
     * @param context 用于创建共享gl环境的context。
     */
    void onGLContextCreated(IEGLContextWrapper context);

    /**
     * 释放资源回调(GLThread)
     *
     * @param context 用于创建共享gl环境的context。
     */
    void onGLContextDestory(IEGLContextWrapper context);

    /**
     * 主要的视频帧处理函数(GLThread)
     *
     * @param videoFrame 待处理的图像帧
     * @return 处理后的图像帧
     */
    RTCProcessorFrame onProcessVideoFrame(RTCProcessorFrame videoFrame);
}
