package com.tencent.rtcengine.api.audio.audioeffect;

import android.os.Handler;
import androidx.annotation.NonNull;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;

public interface IRTCMusicAccompany {
    boolean initEffect(@NonNull ITRTCEngineContext engineContext);
    void resetEffect();
    void setListenerHandler(@NonNull Handler listenerThreadHandler);
    void setListener(IRTCMusicAccompanyListener listener);
    void start(@NonNull RTCMusicAccompanyParam accompanyParam) throws IllegalArgumentException, IllegalStateException;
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
    void onStart();
    void onComplete();
    void onError(int errorCode);
    void onProgressUpdate(long positionMs);
    String description();
}
