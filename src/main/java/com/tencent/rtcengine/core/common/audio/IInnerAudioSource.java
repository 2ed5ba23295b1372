package com.tencent.rtcengine.core.common.audio;

import android.os.Handler;

import androidx.annotation.NonNull;

/**
 * 内部音源接口
 */
public interface IInnerAudioSource {

    /**
     * 设置回调监听所在的 Handler
     *
     * @param handler 回调所用的 Handler
     */
    void setListenerHandler(@NonNull Handler handler);

    /**
     * 重置音源
     */
    void resetSource();
}
