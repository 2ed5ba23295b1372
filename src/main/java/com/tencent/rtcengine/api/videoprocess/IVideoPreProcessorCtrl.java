/*
 * Declares how callers enqueue and dequeue IVideoPreprocess instances for preprocessing; adding
 * may throw IllegalStateException, while removing declares no checked failure.
 */
package com.tencent.rtcengine.api.videoprocess;

import androidx.annotation.NonNull;

public interface IVideoPreProcessorCtrl {
    /**
     * 传入一个实现了IVideoPreprocess接口的预处理实例，将其加入到预处理队列中
     *
     * @param processor IVideoPreprocess的实现实例
     */
    void addPreProcessorModel(@NonNull IVideoPreprocess processor) throws IllegalStateException;

    /**
     * 从预处理队列中移除此处理实例
     *
     * @param processor IVideoPreprocess的实现实例
     */
    void removePreProcessorModel(@NonNull IVideoPreprocess processor);
}
