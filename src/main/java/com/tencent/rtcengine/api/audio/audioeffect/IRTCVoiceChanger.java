/*
 * Marks the RTC voice changer effect; it adds nothing to IAudioEffect.
 */
package com.tencent.rtcengine.api.audio.audioeffect;

public interface IRTCVoiceChanger extends IAudioEffect {
}
