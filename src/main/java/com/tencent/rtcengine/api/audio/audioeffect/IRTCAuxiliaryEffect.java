package com.tencent.rtcengine.api.audio.audioeffect;

/**
 * An auxiliary audio effect of the RTC engine (music accompany, custom mixed audio); the engine
 * holds one, set through IRTCAudioEffectCtrl.setAuxiliaryEffect.
 */
public interface IRTCAuxiliaryEffect extends IAudioEffect {
}
