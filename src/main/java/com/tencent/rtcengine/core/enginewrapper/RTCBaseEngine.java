/*
 * Gives the IRTCEngine methods listed here do-nothing defaults that return 0, false or null, so a
 * concrete engine subclass overrides only the ones it supports. It also adds an initEngine
 * overload that takes an Android Context, which RTCEngineProxy calls on the engine it creates in
 * place of the one-argument form.
 */
package com.tencent.rtcengine.core.enginewrapper;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.IRTCProxyFactory;
import com.tencent.rtcengine.api.RTCEngineParams;
import com.tencent.rtcengine.api.audio.IRTCAudioEffectCtrl;
import com.tencent.rtcengine.api.audio.IRTCAudioSourceCtrl;
import com.tencent.rtcengine.api.common.RTCOptionalParam;
import com.tencent.rtcengine.api.render.IRTCLocalRenderCtrl;
import com.tencent.rtcengine.api.room.IRTCRoomCtrl;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.IRTCVideoSourceCtrl;
import com.tencent.rtcengine.api.videoprocess.IRTCVideoPreProcessorCtrl;

public abstract class RTCBaseEngine implements IRTCEngine {

    @Override
    public void setOptionalParam(@NonNull RTCOptionalParam optionalParam)
            throws IllegalStateException {
    }

    @Override
    public boolean setListenerLooper(Looper looper) {
        // false tells the caller the looper was not taken; RTCEngineProxy ignores this result when
        // it forwards its looper.
        return false;
    }

    @Override
    public int initEngine(@NonNull RTCEngineParams params)
            throws IllegalArgumentException, IllegalStateException {
        // RTCEngineProxy treats 0 as a successful init and moves its state to 2; any other value
        // moves it to 3.
        return 0;
    }

    public int initEngine(@NonNull Context context, @NonNull RTCEngineParams params)
            throws IllegalArgumentException, IllegalStateException {
        return 0;
    }

    @Override
    public void resetEngine() {

    }

    @Override
    public int getEngineState() {
        // In the numbering the state checker uses, 0 is the uninitialized state (1 initing, 2 init
        // succeeded, 3 init failed).
        return 0;
    }

    @Override
    public boolean isEngineInitSuccess() {
        return false;
    }

    @Override
    public void setVideoQuality(@NonNull RTCVideoQualityParams videoQualityParams)
            throws IllegalStateException {

    }

    @Override
    public IRTCRoomCtrl getRoomCtrl() throws IllegalStateException {
        return null;
    }

    @Override
    public IRTCAudioSourceCtrl getAudioSourceCtrl() throws IllegalStateException {
        return null;
    }

    @Override
    public IRTCVideoSourceCtrl getVideoSourceCtrl() throws IllegalStateException {
        return null;
    }

    @Override
    public IRTCLocalRenderCtrl getLocalRenderCtrl() throws IllegalStateException {
        return null;
    }

    @Override
    public IRTCAudioEffectCtrl getAudioEffectCtrl() throws IllegalStateException {
        return null;
    }

    @Override
    public IRTCVideoPreProcessorCtrl getVideoPreProcessorCtrl() throws IllegalStateException {
        return null;
    }

    @NonNull
    @Override
    public IRTCProxyFactory getRTCProxyFactory() throws IllegalStateException {
        return null;
    }
}
