/*
 * Voice changer effect that forwards a chosen type to the live pusher's audio effect manager.
 * initEffect takes the pusher from the engine context, and resetEffect drops it.
 * setVoiceChangerType only succeeds between those two calls. The integer type is converted by
 * VoiceChangerTypeTranslater before it reaches the SDK, and the raw integer is kept so
 * getVoiceChangerType and description can report it.
 */
package com.tencent.rtcengine.core.rtmp.audio.audioeffect;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtcengine.api.audio.audioeffect.IRTMPVoiceChanger;
import com.tencent.rtcengine.core.common.audioeffect.VoiceChangerTypeTranslater;
import com.tencent.rtcengine.core.rtmp.engine.IRTMPEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;

/**
 * RTMP发布变声器
 */
public class RTMPVoiceChanger implements IRTMPVoiceChanger, IRTMPInnerAudioEffect {

    private static final String TAG = "RTMPVoiceChanger";

    /**
     * Raw, untranslated type. It stays 0 until the first successful set and is not cleared by
     * resetEffect, so it can outlive the pusher binding.
     */
    private int mVoiceChangerType;
    private V2TXLivePusher mLivePusher;

    public RTMPVoiceChanger() {
        RTCLog.i(TAG, "Constructor. " + hashCode());
    }

    /**
     * 初始化RTMP发布音效
     *
     * @param engineContext 内部引擎ctx
     */
    @Override
    public boolean initEffect(@NonNull IRTMPEngineContext engineContext) {
        // The null check runs despite @NonNull because the annotation is not enforced at runtime.
        // On failure any earlier binding is left unchanged.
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
    public int getVoiceChangerType() {
        return mVoiceChangerType;
    }

    @Override
    public boolean setVoiceChangerType(int type) {
        // Before initEffect, or after resetEffect, the call is rejected and the stored type is
        // left unchanged.
        if (mLivePusher == null) {
            RTCLog.e(TAG, "setVoiceChangerType: " + type + ", fail. livePusher = null");
            return false;
        }
        // The type is stored before the SDK call, so the getter reflects the last accepted
        // request.
        mVoiceChangerType = type;
        mLivePusher.getAudioEffectManager().setVoiceChangerType(VoiceChangerTypeTranslater.translateChangerType(type));
        RTCLog.i(TAG, "setVoiceChangerType: " + type);
        return true;
    }

    @Override
    public String description() {
        return "RTMPVoiceChanger:{type:" + mVoiceChangerType + ",hashCode:" + hashCode() + "}";
    }
}
