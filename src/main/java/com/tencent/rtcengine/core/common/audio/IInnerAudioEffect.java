package com.tencent.rtcengine.core.common.audio;

import android.os.Handler;

import androidx.annotation.NonNull;

/**
 * 内部音效接口
 */
public interface IInnerAudioEffect {

    /**
     * 设置回调监听所在的 Handler
     *
     * @param handler 回调所用的 Handler
     */
    void setListenerHandler(@NonNull Handler handler);

    /**
     * 重置音效
     */
    void resetEffect();
}
