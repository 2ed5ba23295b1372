package com.tencent.rtcengine.api.room;

import com.tencent.rtcengine.api.audio.IAudioFrameListener;

/**
 * 音频帧数据监听
 */
public interface IRTCCaptureRawAudioFrameListener extends IAudioFrameListener {
}
