/*
 * Microphone source of the RTC engine. It starts and stops capture at a quality type, pauses and
 * resumes, and controls ear monitoring, capture volume, local mute, audio route and system volume
 * type. A nullable listener receives the captured frames.
 */
package com.tencent.rtcengine.api.audio.audiosource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IRTCMicSource extends IAudioBaseSource {
    void pauseSource() throws IllegalStateException;
    void resumeSource() throws IllegalStateException;
    void setSystemVolumeType(int systemVolumeType);
    void startMic(int audioQualityType) throws IllegalStateException;
    void stopMic();
    boolean isMicEnable();
    void enableVoiceEarMonitor(boolean enable) throws IllegalStateException;
    void setVoiceEarMonitorVolume(int volume) throws IllegalStateException;
    void setAudioCaptureVolume(int volume) throws IllegalStateException;
    int getAudioCaptureVolume();
    void muteLocalMic(boolean mute) throws IllegalStateException;
    void setAudioRoute(int route) throws IllegalStateException;
    void setCaptureFrameOutListener(@Nullable IAudioBaseSource.IAudioFrameOutListener outFrameListener);
}
