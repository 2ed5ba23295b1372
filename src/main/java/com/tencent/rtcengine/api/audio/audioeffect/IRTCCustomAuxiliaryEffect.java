/*
 * An auxiliary effect that mixes caller-supplied audio frames, with separate volumes for the
 * published signal and the signal played locally.
 */
package com.tencent.rtcengine.api.audio.audioeffect;

import androidx.annotation.NonNull;
import com.tencent.rtcengine.api.audio.data.RTCAudioFrame;

public interface IRTCCustomAuxiliaryEffect extends IRTCAuxiliaryEffect {
    void setPublishVolume(int volume);
    void setLocalVolume(int volume);
    void enableMixExternalAudioFrame(boolean enablePublish, boolean enablePlayout);
    void mixExternalAudioFrame(RTCAudioFrame frame) throws IllegalArgumentException;
    String description();
}
