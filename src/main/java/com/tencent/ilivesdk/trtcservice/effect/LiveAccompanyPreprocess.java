/*
 * setAccompanyMirror and resetRenderService each store one flag in a field. The GL context
 * callbacks hold no resources, and onProcessVideoFrame returns the very frame object it was given.
 * The context passed to the constructor is kept for the life of the instance.
 */
package com.tencent.ilivesdk.trtcservice.effect;

import android.content.Context;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;
import com.tencent.rtcengine.api.videoprocess.IVideoPreprocess;

/**
 * Preprocessing step of the accompany-watch picture, placed after the effect step. It follows the
 * camera's mirror and the screen orientation; with no accompany picture to lay over the camera
 * frame, the frame passes through unchanged.
 */
public class LiveAccompanyPreprocess implements IVideoPreprocess {

    private final Context context;
    private boolean accompanyMirror = false;
    private boolean orientationIsLandscape = false;

    public LiveAccompanyPreprocess(Context context) {
        this.context = context;
    }

    public void setAccompanyMirror(boolean isMirror) {
        accompanyMirror = isMirror;
    }

    /**
     * Stores only the landscape flag and touches nothing else.
     */
    public void resetRenderService(boolean isLandscape) {
        orientationIsLandscape = isLandscape;
    }

    /**
     * No GL resources are created here, so there is nothing to set up or release with the context.
     */
    @Override
    public void onGLContextCreated(IEGLContextWrapper context) {
    }

    @Override
    public void onGLContextDestory(IEGLContextWrapper context) {
    }

    /**
     * Returns the frame it was given, as the same instance.
     */
    @Override
    public RTCProcessorFrame onProcessVideoFrame(RTCProcessorFrame videoFrame) {
        return videoFrame;
    }
}
