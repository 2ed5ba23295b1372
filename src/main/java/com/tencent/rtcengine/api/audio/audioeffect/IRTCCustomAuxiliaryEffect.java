package com.tencent.rtcengine.api.audio.audioeffect;

import android.os.Handler;
import androidx.annotation.NonNull;
import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;

public interface IRTCCustomAuxiliaryEffect {
    void setPublishVolume(int volume);
    void setLocalVolume(int volume);
    void enableMixExternalAudioFrame(boolean enablePublish, boolean enablePlayout);
    void mixExternalAudioFrame(RTCAudioFrame frame) throws IllegalArgumentException;
    boolean initEffect(@NonNull ITRTCEngineContext context);
    void resetEffect();
    void setListenerHandler(@NonNull Handler handler);
    String description();
}
