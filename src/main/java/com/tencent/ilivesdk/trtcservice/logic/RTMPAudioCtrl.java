/*
 * Makes sure an RTMP engine has a microphone audio source, then starts, stops, mutes and unmutes
 * it. createMicSource reuses the engine's current mic source or creates and registers a new one,
 * so it is meant to run before the control methods. Each control method looks up the current mic
 * source again on every call. If that lookup fails or yields null, the resulting exception is
 * logged and not passed on.
 */
package com.tencent.ilivesdk.trtcservice.logic;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.rtcengine.api.IRTMPEngine;
import com.tencent.rtcengine.api.audio.audiosource.IRTMPMicSource;

public class RTMPAudioCtrl {
    private final IRTMPEngine mRTMPEngine;
    private static final String TAG = "RTMPAudioCtrl";

    /**
     * Rejects a null engine here, so no later method needs to check it.
     */
    public RTMPAudioCtrl(IRTMPEngine engine) {
        if (engine == null) {
            throw new IllegalArgumentException("engine is null");
        }
        mRTMPEngine = engine;
    }

    public IRTMPMicSource createMicSource() {
        IRTMPMicSource audioSource = null;
        // Any exception from the lookup is swallowed, so a failed lookup is treated the same as
        // having no current source.
        try {
            audioSource = mRTMPEngine.getAudioSourceCtrl().getCurrentAudioSource(IRTMPMicSource.class);
        } catch (Exception ignore) {
        }

        if (audioSource == null) {
            try {
                // Only IllegalStateException is caught; other runtime exceptions from creation
                // reach the caller. The result stays null if creation fails.
                audioSource = mRTMPEngine.getRTMPProxyFactory().getAudioSourceFactory().createAudioSource(IRTMPMicSource.class);
                if (audioSource != null) {
                    // The new source is registered so that the control methods'
                    // getCurrentAudioSource lookups find it.
                    mRTMPEngine.getAudioSourceCtrl().setAudioSource(audioSource);
                }
            } catch (IllegalStateException e) {
                LiveLogger.printException(e);
            }
        }

        return audioSource;
    }

    public void startAudio() {
        // 开始采集
        try {
            mRTMPEngine.getAudioSourceCtrl().getCurrentAudioSource(IRTMPMicSource.class).startMic(2);
        } catch (Exception e) {
            LiveLogger.printException(e);
        }
    }

    public void stopAudio() {
        try {
            mRTMPEngine.getAudioSourceCtrl().getCurrentAudioSource(IRTMPMicSource.class).stopMic();
        } catch (Exception e) {
            LiveLogger.printException(e);
        }
    }

    public void pauseAudio() {
        try {
            mRTMPEngine.getAudioSourceCtrl().getCurrentAudioSource(IRTMPMicSource.class).muteLocalMic(true);
        } catch (Exception e) {
            LiveLogger.printException(e);
        }
    }

    public void resumeAudio() {
        try {
            mRTMPEngine.getAudioSourceCtrl().getCurrentAudioSource(IRTMPMicSource.class).muteLocalMic(false);
        } catch (Exception e) {
            LiveLogger.printException(e);
        }
    }
}
