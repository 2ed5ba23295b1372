package com.tencent.rtcengine.api.audio.audiosource;

import android.os.Handler;
import androidx.annotation.NonNull;
import com.tencent.rtcengine.core.rtmp.engine.IRTMPEngineContext;

public interface IRTMPMicSource {
    boolean initSource(@NonNull IRTMPEngineContext engineContext);
    void resetSource();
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
    void setListenerHandler(@NonNull Handler handler);
}
