/*
 * Voice reverb effect that mirrors the voice changer. initEffect binds the engine's live pusher,
 * resetEffect unbinds it, and setVoiceReverbType only succeeds while a pusher is bound. The
 * integer type goes through VoiceReverbTypeTranslater before reaching the pusher's audio effect
 * manager. The raw value is kept for the getter and for description.
 */
package com.tencent.rtcengine.core.rtmp.audio.audioeffect;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceReverb;
import com.tencent.rtcengine.core.common.audioeffect.VoiceReverbTypeTranslater;
import com.tencent.rtcengine.core.rtmp.engine.IRTMPEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTMPVoiceReverb implements IRTMPVoiceReverb, IRTMPInnerAudioEffect {

    private static final String TAG = "RTMPVoiceReverb";

    /**
     * Holds the last accepted raw reverb type, starting at 0. resetEffect does not clear it.
     */
    private int mVoiceReverbType;
    private V2TXLivePusher mLivePusher;

    public RTMPVoiceReverb() {
        RTCLog.i(TAG, "Constructor. " + hashCode());
    }

    @Override
    public boolean initEffect(@NonNull IRTMPEngineContext engineContext) {
        // Fails without rebinding when the context or its pusher is absent. An effect that was
        // already bound keeps its old pusher.
        if (engineContext == null || engineContext.getLivePusher() == null) {
            RTCLog.w(TAG, "initEffect fail. engineContext|livePusher = null" + hashCode());
            return false;
        }
        RTCLog.i(TAG, "initEffect done. " + hashCode());
        mLivePusher = engineContext.getLivePusher();
        return true;
    }

    @Override
    public void resetEffect() {
        RTCLog.i(TAG, "resetEffect done. " + hashCode());
        mLivePusher = null;
    }

    @Override
    public void setListenerHandler(@NonNull Handler handler) {
        // do nothing
    }

    @Override
    public int getVoiceReverbType() {
        return mVoiceReverbType;
    }

    @Override
    public boolean setVoiceReverbType(int type) {
        // Rejected while unbound, in which case mVoiceReverbType keeps its previous value.
        if (mLivePusher == null) {
            RTCLog.e(TAG, "setVoiceReverbType: " + type + ", fail. livePusher = null");
            return false;
        }

        mVoiceReverbType = type;
        mLivePusher.getAudioEffectManager().setVoiceReverbType(VoiceReverbTypeTranslater.translateReverbType(type));
        RTCLog.i(TAG, "setVoiceReverbType: " + type);
        return true;
    }

    @Override
    public String description() {
        return "RTMPVoiceReverb:{type:" + mVoiceReverbType + ",hashCode:" + hashCode() + "}";
    }

}
