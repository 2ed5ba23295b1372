/*
 * Microphone source of the RTMP engine. It has the same capture, ear-monitor, volume, mute and
 * route controls as the RTC one, but no pause, resume or frame listener.
 */
package com.tencent.rtcengine.api.audio.audiosource;

import androidx.annotation.NonNull;

public interface IRTMPMicSource extends IAudioBaseSource {
    void startMic(int quality) throws IllegalStateException;
    void stopMic();
    boolean isMicEnable();
    void enableVoiceEarMonitor(boolean enable) throws IllegalStateException;
    void setVoiceEarMonitorVolume(int volume) throws IllegalStateException;
    void setAudioCaptureVolume(int volume) throws IllegalStateException;
    int getAudioCaptureVolume();
    void muteLocalMic(boolean mute) throws IllegalStateException;
    void setAudioRoute(int route) throws IllegalStateException;
    void setSystemVolumeType(int type);
}
