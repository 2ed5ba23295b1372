package com.tencent.rtcengine.api.audio.audiosource;

import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;

public interface IRTCMicSource {
    boolean initSource(@NonNull ITRTCEngineContext engineContext);
    void pauseSource() throws IllegalStateException;
    void resumeSource() throws IllegalStateException;
    void resetSource();
    void setListenerHandler(@NonNull Handler eventHandler);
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
