/*
 * Holds the TRTCCloud handle that audio effects act through: initEffect takes it from the engine
 * context and resetEffect clears it, so subclass calls only reach TRTC between the two.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.trtc.TRTCCloud;

public class RTCVoiceBase implements IRTCInnerAudioEffect {
    private static final String TAG = "RTCVoiceBase";
    public TRTCCloud mTrtcCloud;

    public boolean initEffect(@NonNull ITRTCEngineContext engineContext) {
        // Returns false and leaves mTrtcCloud unchanged when either the context or its cloud is
        // null.
        if (engineContext == null || engineContext.getTRTCCloud() == null) {
            RTCLog.w(TAG, "initEffect fail. engineContext|trtcCloud = null" + hashCode());
            return false;
        }
        RTCLog.i(TAG, "initEffect done. " + hashCode());
        this.mTrtcCloud = engineContext.getTRTCCloud();
        return true;
    }

    public void resetEffect() {
        RTCLog.i(TAG, "resetEffect done. " + hashCode());
        this.mTrtcCloud = null;
    }

    public void setListenerHandler(@NonNull Handler callbackHandler) {
    }
}
