/*
 * Voice changer effect that remembers the chosen type and forwards a translated copy to the TRTC
 * audio effect manager. Setting succeeds only while initEffect's cloud handle is held, not before
 * it or after resetEffect.
 */
package com.tencent.rtcengine.core.trtc.audio.audioeffect;

import com.tencent.rtcengine.api.audio.audioeffect.IRTCVoiceChanger;
import com.tencent.rtcengine.core.common.audioeffect.VoiceChangerTypeTranslater;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTCVoiceChanger extends RTCVoiceBase implements IRTCVoiceChanger {
    private static final String TAG = "RTCVoiceChanger";
    /**
     * Last type accepted by setVoiceChangerType; stays 0 until a call succeeds and is not cleared
     * by resetEffect.
     */
    private int mVoiceChangerType;

    public RTCVoiceChanger() {
        RTCLog.i(TAG, "Constructor. " + hashCode());
    }

    public int getVoiceChangerType() {
        return this.mVoiceChangerType;
    }

    public boolean setVoiceChangerType(int voiceChangerType) {
        boolean result = false;
        if (this.mTrtcCloud != null) {
            this.mVoiceChangerType = voiceChangerType;
            // Only the value sent to TRTC is translated; the caller's own code is what gets
            // stored.
            this.mTrtcCloud.getAudioEffectManager().setVoiceChangerType(VoiceChangerTypeTranslater.translateChangerType(voiceChangerType));
            result = true;
        }
        RTCLog.i(TAG, "setVoiceChangerType: " + voiceChangerType + ", succ: " + result + ", " + hashCode());
        return result;
    }

    public String description() {
        return "RTCVoiceChanger:{type:" + this.mVoiceChangerType + ",hashCode:" + hashCode() + "}";
    }
}
