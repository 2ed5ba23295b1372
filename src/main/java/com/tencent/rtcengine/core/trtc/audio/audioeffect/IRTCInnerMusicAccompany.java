/*
 * Internal control interface for music accompaniment: start from a parameter object, seek, pause,
 * resume, stop, query position and duration in milliseconds, set loopback, switch accompaniment
 * type, and report events to one listener.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.audio.audioeffect.RTCMusicAccompanyParam;

public interface IRTCInnerMusicAccompany {

    void startAsync(@NonNull RTCMusicAccompanyParam param);

    void setListener(IRTCInnerMusicAccompanyListener listener);

    void seekToAsync(long position);

    long getCurrentPositionMs();

    long getDurationMs();

    void stopAsync();

    void pauseAsync();

    void resumeAsync();

    void setLoopback(boolean enable);

    void switchAccompanyType(int accompanyType);
}
