/*
 * Contract of the shared RTC engine from RTCEngineManager. The engine is inited with
 * RTCEngineParams and can be reset. It hands out one controller per area (room, sources, local
 * render, audio effects, pre-processing), plus a factory for the objects those controllers take.
 */
package com.tencent.rtcengine.api;

import android.content.Context;
import android.os.Looper;
import androidx.annotation.NonNull;
import com.tencent.rtcengine.api.audio.IRTCAudioEffectCtrl;
import com.tencent.rtcengine.api.audio.IRTCAudioSourceCtrl;
import com.tencent.rtcengine.api.common.RTCOptionalParam;
import com.tencent.rtcengine.api.render.IRTCLocalRenderCtrl;
import com.tencent.rtcengine.api.room.IRTCRoomCtrl;
import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.speedtest.RTCSpeedTestParams;
import com.tencent.rtcengine.api.video.IRTCVideoSourceCtrl;
import com.tencent.rtcengine.api.videoprocess.IRTCVideoPreProcessorCtrl;

public interface IRTCEngine extends IEngine {
    boolean setListenerLooper(Looper looper);
    int initEngine(@NonNull RTCEngineParams params) throws IllegalArgumentException, IllegalStateException;
    void resetEngine();
    int getEngineState();
    /**
     * Also declared by IEngine, so one implementation serves both interfaces.
     */
    boolean isEngineInitSuccess();
    void setVideoQuality(RTCVideoQualityParams videoQualityParams) throws IllegalStateException;
    IRTCRoomCtrl getRoomCtrl() throws IllegalStateException;
    IRTCVideoSourceCtrl getVideoSourceCtrl() throws IllegalStateException;
    IRTCAudioSourceCtrl getAudioSourceCtrl() throws IllegalStateException;
    IRTCLocalRenderCtrl getLocalRenderCtrl() throws IllegalStateException;
    IRTCAudioEffectCtrl getAudioEffectCtrl() throws IllegalStateException;
    IRTCVideoPreProcessorCtrl getVideoPreProcessorCtrl() throws IllegalStateException;
    /**
     * Its factories create the sources and effects passed to the controllers' setters; for
     * example, an auxiliary effect goes to IRTCAudioEffectCtrl.setAuxiliaryEffect.
     */
    IRTCProxyFactory getRTCProxyFactory() throws IllegalStateException;
    void setOptionalParam(@NonNull RTCOptionalParam optionalParam) throws IllegalStateException;
    /**
     * Paired with stopSpeedTest, which declares no exception.
     */
    void startSpeedTest(RTCSpeedTestParams params) throws IllegalStateException;
    void stopSpeedTest();
}
