/*
 * Drives local microphone capture through the TRTCCloud taken from an engine context. initSource
 * stores that cloud and the engine's frame manager and marks the source inited. The mic controls
 * then check that state and forward each call to TRTCCloud, throwing IllegalStateException before
 * init, while resetSource stops capture and detaches. The capture frame listener and the system
 * volume type may be set at any time: the listener is kept and registered with the frame manager
 * at init, and the volume type is applied only by the next startMic.
 */
package com.tencent.rtcengine.core.trtc.audio.audiosource;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.audio.audiosource.IRTCMicSource;
import com.tencent.rtcengine.core.common.data.RTCOptionalConfig;
import com.tencent.rtcengine.core.trtc.engine.IRTCAudioFrameManager;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.rtcengine.core.trtc.utils.RTCConvertHelper;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.trtc.TRTCCloud;

public class RTCMicSource implements IRTCInnerAudioSource, IRTCMicSource {
    private static final String TAG = "RTCMicSource";

    /**
     * Returned by getAudioCaptureVolume when the source is not inited or has no TRTCCloud, so -1
     * means no reading is available.
     */
    private static final int INVALID_INT_VALUE = -1;

    /**
     * Tracks only this object's own startMic, stopMic and reset calls; it is never read back from
     * TRTCCloud, and muting does not change it.
     */
    private boolean mIsMicEnable;
    private boolean mIsInited;
    private TRTCCloud mTRTCCloud;
    private IAudioBaseSource.IAudioFrameOutListener mOutAudioListener;
    private IRTCAudioFrameManager mAudioFrameManager;
    /**
     * Stored by setSystemVolumeType and converted only inside startMic; initSource leaves it alone
     * and resetSource puts it back to 0.
     */
    private int mCurrentSystemVolumeType;

    public RTCMicSource() {
        mIsMicEnable = false;
        mIsInited = false;
        mOutAudioListener = null;
        mAudioFrameManager = null;
        mCurrentSystemVolumeType = 0;
    }

    @Override
    public boolean initSource(@NonNull ITRTCEngineContext engineContext) {
        RTCLog.i(TAG, "Api Call : init:" + engineContext + ", init state:" + mIsInited);
        // Repeated init succeeds without reading the new context, so a second context passed while
        // inited is ignored until resetSource runs.
        if (mIsInited) {
            RTCLog.i(TAG, "return, source was inited");
            return true;
        }
        // Checked at run time even though the parameter is annotated non-null, since the
        // annotation is not enforced; a context without a TRTCCloud leaves the source uninited.
        if (engineContext == null || engineContext.getTRTCCloud() == null) {
            RTCLog.i(TAG, "return, engineContext or trtcCloud is null");
            return false;
        }
        mTRTCCloud = engineContext.getTRTCCloud();
        mIsMicEnable = false;

        // A listener set through setCaptureFrameOutListener before init is registered here, and a
        // null one removes the manager's outer entry. If the context has no frame manager, nothing
        // is registered now or by later listener changes.
        mAudioFrameManager = engineContext.getRTCAudioFrameManager();
        if (mAudioFrameManager != null) {
            mAudioFrameManager.setAudioFrameOutListener(mOutAudioListener);
        }

        mIsInited = true;
        return true;
    }

    @Override
    public void pauseSource() throws IllegalStateException {
        // nothing to do for the mic
    }

    @Override
    public void resumeSource() throws IllegalStateException {
        // nothing to do for the mic
    }

    @Override
    public void resetSource() {
        RTCLog.i(TAG, "Api Call : unInit, init state:" + mIsInited);
        if (!mIsInited) {
            RTCLog.i(TAG, "return, source is not inited");
            return;
        }

        // reset local system audio type
        mCurrentSystemVolumeType = 0;
        // Clears only this source's capture listener through the frame manager, so the engine
        // listener and the manager's other listeners stay in place.
        if (mTRTCCloud != null) {
            // Called whether or not startMic ran; once mTRTCCloud is null below, every throwing
            // mic method fails its state check until initSource runs again.
            mTRTCCloud.stopLocalAudio();
            if (mAudioFrameManager != null) {
                mAudioFrameManager.setAudioFrameOutListener(null);
            }
            mTRTCCloud = null;
        }
        mIsMicEnable = false;
        // mOutAudioListener is not cleared here, so the next initSource registers it again.
        mIsInited = false;
    }

    @Override
    public void setListenerHandler(@NonNull Handler eventHandler) {
        // dummy here
    }

    @Override
    public void setSystemVolumeType(int systemVolumeType) {
        mCurrentSystemVolumeType = systemVolumeType;
    }

    @Override
    public void startMic(int audioQualityType) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : startMic, init state:" + mIsInited);
        throwExceptionIfStateInvalid();

        // Volume evaluation and the system volume type are configured before startLocalAudio; the
        // type is the value from setSystemVolumeType, or 0 if none was set, after RTCConvertHelper
        // conversion.
        mTRTCCloud.enableAudioVolumeEvaluation((int) RTCOptionalConfig.AudioOptionalConfig
                .getIntervalMs());
        mTRTCCloud.setSystemVolumeType(RTCConvertHelper
                .convertAudioSystemVolumeType(mCurrentSystemVolumeType));
        mTRTCCloud.startLocalAudio(getTRTCAudioQuality(audioQualityType));

        // Reached only if the three TRTCCloud calls above return normally; if one throws, the flag
        // keeps its previous value.
        mIsMicEnable = true;
    }

    @Override
    public void stopMic() {
        RTCLog.i(TAG, "Api Call : stopMic, init state:" + mIsInited);
        // Unlike startMic, stopping an uninited source is a silent no-op rather than an exception.
        if (!mIsInited || mTRTCCloud == null) {
            RTCLog.i(TAG, "not inited, return");
            return;
        }
        mTRTCCloud.stopLocalAudio();
        mIsMicEnable = false;
    }

    @Override
    public boolean isMicEnable() {
        return mIsMicEnable;
    }

    @Override
    public void enableVoiceEarMonitor(boolean enable) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : enableVoiceEarMonitor:" + enable + ", init state:" + mIsInited);
        throwExceptionIfStateInvalid();
        mTRTCCloud.enableAudioEarMonitoring(enable);
    }

    @Override
    public void setVoiceEarMonitorVolume(int volume) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : setVoiceEarMonitorVolume:" + volume + ", init state:" + mIsInited);
        throwExceptionIfStateInvalid();
        TXAudioEffectManager audioEffectManager = mTRTCCloud.getAudioEffectManager();
        // With no effect manager, the requested volume is dropped without error.
        if (audioEffectManager != null) {
            audioEffectManager.setVoiceEarMonitorVolume(volume);
        }
    }

    @Override
    public void setAudioCaptureVolume(int volume) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : setAudioCaptureVolume:" + volume + ", init state:" + mIsInited);
        throwExceptionIfStateInvalid();
        mTRTCCloud.setAudioCaptureVolume(volume);
    }

    @Override
    public int getAudioCaptureVolume() {
        if (mIsInited && mTRTCCloud != null) {
            return mTRTCCloud.getAudioCaptureVolume();
        }
        return INVALID_INT_VALUE;
    }

    @Override
    public void muteLocalMic(boolean mute) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : muteLocalMic:" + mute + ", init state:" + mIsInited);
        throwExceptionIfStateInvalid();
        mTRTCCloud.muteLocalAudio(mute);
    }

    @Override
    public void setAudioRoute(int route) throws IllegalStateException {
        RTCLog.i(TAG, "Api Call : setAudioRoute:" + route + ", init state:" + mIsInited);
        throwExceptionIfStateInvalid();
        mTRTCCloud.setAudioRoute(trtcRouteType(route));
    }

    @Override
    public void setCaptureFrameOutListener(@Nullable IAudioBaseSource.IAudioFrameOutListener outFrameListener) {
        RTCLog.i(TAG,
                "Api Call : setOnCaptureFrameOutListener:" + outFrameListener + ", init state:"
                        + mIsInited);
        // Stored even before init so that initSource can register it later; a null value removes
        // the outer listener from the frame manager.
        mOutAudioListener = outFrameListener;
        // Forwarded at once only when inited with a frame manager; otherwise the change waits for
        // the next initSource.
        if (mIsInited && mTRTCCloud != null && mAudioFrameManager != null) {
            mAudioFrameManager.setAudioFrameOutListener(outFrameListener);
        }
    }

    private void throwExceptionIfStateInvalid() throws IllegalStateException {
        // Either condition alone fails the check: mTRTCCloud is null before init and after
        // resetSource.
        if (!mIsInited || mTRTCCloud == null) {
            throw new IllegalStateException("audio source is not set to audio source ctrl");
        }
    }

    // quality types 1 and 3 pass through, anything else falls back to 2
    private int getTRTCAudioQuality(int audioQualityType) {
        int trtcAudioQuality = 2;
        switch (audioQualityType) {
            case 1:
                trtcAudioQuality = 1;
                break;
            case 3:
                trtcAudioQuality = 3;
                break;
            default:
                break;
        }
        return trtcAudioQuality;
    }

    // route 1 passes through, anything else maps to 0
    private int trtcRouteType(int route) {
        int trtcAudioRouteType = 0;
        switch (route) {
            case 1:
                trtcAudioRouteType = 1;
                break;
            default:
                break;
        }
        return trtcAudioRouteType;
    }
}
