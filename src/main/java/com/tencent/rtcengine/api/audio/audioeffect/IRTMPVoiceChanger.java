package com.tencent.rtcengine.api.audio.audioeffect;

import android.os.Handler;
import androidx.annotation.NonNull;
import com.tencent.rtcengine.core.rtmp.engine.IRTMPEngineContext;

public interface IRTMPVoiceChanger {
    boolean initEffect(@NonNull IRTMPEngineContext engineContext);
    void resetEffect();
    void setListenerHandler(@NonNull Handler handler);
    int getVoiceChangerType();
    boolean setVoiceChangerType(int type);
    String description();
}
