/*
 * Public control of a music accompaniment: a listener, a lifecycle of start, stop, pause and
 * resume driven by an RTCMusicAccompanyParam, and switches for loopback, for which track is heard,
 * for mixing into the published stream and for the local and publish volumes.
 */
package com.tencent.rtcengine.api.audio.audioeffect;

/**
 * Music accompany of the RTC engine: an original track and a dub track played together, either
 * heard locally, mixed into the published stream, or both.
 */
public interface IRTCMusicAccompany extends IRTCAuxiliaryEffect {
    void setListener(IRTCMusicAccompanyListener listener);

    void start(RTCMusicAccompanyParam accompanyParam) throws IllegalArgumentException, IllegalStateException;

    void stop();

    void pause() throws IllegalStateException;

    void resume() throws IllegalStateException;

    void setLoopback(boolean isLoopback);

    void switchAccompanyType(int accompanyType) throws IllegalStateException;

    void enableMixPublish(boolean isMixPublish);

    void setPublishVolume(int volume);

    void setLocalVolume(int volume);

    long getCurrentPositionMs();

    long getDurationMs();
}
