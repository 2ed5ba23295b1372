/*
 * Makes sure an RTMP engine has a screen-capture video source, then starts, pauses, resumes and
 * stops capture. createScreenSource reuses the engine's current screen-capture source or creates
 * and registers a new one, so it is meant to run first. Each control method looks up the current
 * source on every call. If the lookup throws or returns null, the resulting exception is only
 * logged.
 */
package com.tencent.ilivesdk.trtcservice.logic;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.rtcengine.api.IRTMPEngine;
import com.tencent.rtcengine.api.video.videosource.IRTMPScreenCaptureSource;

public class RTMPVideoCtrl {
    private final IRTMPEngine mRTMPEngine;
    private static final String TAG = "RTMPVideoCtrl";

    /**
     * A null engine fails at construction, so the other methods can use mRTMPEngine without
     * checks.
     */
    public RTMPVideoCtrl(IRTMPEngine engine) {

        if (engine == null) {
            throw new IllegalArgumentException("engine is null");
        }
        mRTMPEngine = engine;
    }

    public IRTMPScreenCaptureSource createScreenSource() {
        IRTMPScreenCaptureSource videoSource = null;

        try {
            // Unlike the audio controller, a failed lookup is logged here, then treated as "no
            // source" so that creation is tried.
            videoSource = mRTMPEngine.getVideoSourceCtrl().getCurrentVideoSource(IRTMPScreenCaptureSource.class);
        } catch (Exception e) {
            LiveLogger.printException(e);
        }

        if (videoSource == null) {
            try {
                // Only IllegalStateException is caught here; other runtime exceptions escape to
                // the caller. The method returns null if nothing was created.
                videoSource = mRTMPEngine.getRTMPProxyFactory().getVideoSourceFactory().createVideoSource(IRTMPScreenCaptureSource.class);
                if (videoSource != null) {
                    // Registering the new source lets the start, pause, resume and stop methods
                    // find it through getCurrentVideoSource.
                    mRTMPEngine.getVideoSourceCtrl().setVideoSource(videoSource);
                }
            } catch (IllegalStateException e) {
                LiveLogger.printException(e);
            }
        }

        return videoSource;
    }

    public void startScreen() {
        try {
            mRTMPEngine.getVideoSourceCtrl().getCurrentVideoSource(IRTMPScreenCaptureSource.class).startScreenCapture();
        } catch (Exception e) {
            LiveLogger.printException(e);
        }
    }

    public void pauseScreen() {
        try {
            mRTMPEngine.getVideoSourceCtrl().getCurrentVideoSource(IRTMPScreenCaptureSource.class).pauseScreenCapture();
        } catch (Exception e) {
            LiveLogger.printException(e);
        }
    }

    public void resumeScreen() {
        try {
            mRTMPEngine.getVideoSourceCtrl().getCurrentVideoSource(IRTMPScreenCaptureSource.class).resumeScreenCapture();
        } catch (Exception e) {
            LiveLogger.printException(e);
        }
    }

    public void stopScreen() {
        try {
            mRTMPEngine.getVideoSourceCtrl().getCurrentVideoSource(IRTMPScreenCaptureSource.class).stopScreenCapture();
        } catch (Exception e) {
            LiveLogger.printException(e);
        }
    }
}
