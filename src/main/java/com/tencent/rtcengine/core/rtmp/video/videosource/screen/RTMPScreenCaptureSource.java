/*
 * Drives screen capture for RTMP streaming through a V2TXLivePusher taken from the engine context.
 * initSource must succeed first: it checks the context, stores the pusher and marks the init
 * state. Each capture call then checks that state and throws IllegalStateException if it is not
 * set. Start, stop, pause and resume go straight to the pusher, and the generic pause and resume
 * calls route through the screen ones. resetSource clears the state and drops the pusher, so a
 * later initSource can bind again.
 */
package com.tencent.rtcengine.core.rtmp.video.videosource.screen;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.live2.V2TXLivePusher;
import com.tencent.rtcengine.api.video.videosource.IRTMPScreenCaptureSource;
import com.tencent.rtcengine.core.common.engine.IEngineContext;
import com.tencent.rtcengine.core.common.opengl.ISurfaceProvider;
import com.tencent.rtcengine.core.common.video.videosource.IFrameAvailableListener;
import com.tencent.rtcengine.core.common.video.videosource.IInnerVideoSource;
import com.tencent.rtcengine.core.common.video.videosource.SourceInitState;
import com.tencent.rtcengine.core.rtmp.engine.IRTMPEngineContext;
import com.tencent.rtcengine.core.utils.RTCLog;

public class RTMPScreenCaptureSource implements IInnerVideoSource, IRTMPScreenCaptureSource {

    private static final String TAG = "RTMPScreenCaptureSource";

    /**
     * Created once in the constructor and never replaced, so isInit can always be called.
     */
    private SourceInitState mSourceInitState;

    /**
     * Set only by initSource and cleared by resetSource. It is non-null while the state reports
     * initialized.
     */
    private V2TXLivePusher mLivePusher;
    private Handler mListenerHandler;

    public RTMPScreenCaptureSource() {
        RTCLog.i(TAG, "RTMPScreenCaptureSource constructor.");
        mSourceInitState = new SourceInitState();
    }

    /**
     * Accepted and ignored; no code in this class hands frames to a listener.
     */
    @Override
    public void setFrameAvailableListener(IFrameAvailableListener frameAvailableListener) {
        // do nothing
    }

    @Override
    public void setSurfaceProvider(ISurfaceProvider surfaceProvider) {
        // do nothing
    }

    @Override
    public void setListenerHandler(@NonNull Handler listenerHandler) {
        mListenerHandler = listenerHandler;
    }

    /**
     * A second call while initialized only logs a warning and keeps the first pusher. If the
     * context is not an IRTMPEngineContext, or has no pusher, the method throws
     * IllegalArgumentException and the state stays uninitialized.
     */
    @Override
    public void initSource(@Nullable IEngineContext engineContext) throws IllegalArgumentException {
        if (mSourceInitState.isInit()) {
            RTCLog.w(TAG, "initSource: already inited");
            return;
        }

        if (engineContext == null || !(engineContext instanceof IRTMPEngineContext)) {
            RTCLog.e(TAG, "initSource: invalid context, engineContext is null or not IRTMPEngineContext");
            throw new IllegalArgumentException("initSource: invalid context, init failed.");
        }

        IRTMPEngineContext rtmpEngineContext = (IRTMPEngineContext) engineContext;
        if (rtmpEngineContext.getLivePusher() == null) {
            RTCLog.e(TAG, "initSource: Reference to V2TXLivePusher is null, init failed.");
            throw new IllegalArgumentException("initSource: Reference to V2TXLivePusher is null, init failed.");
        }

        RTCLog.i(TAG, "initSource.");
        // Stored before the state changes, so passing the state check always implies a usable
        // pusher.
        mLivePusher = rtmpEngineContext.getLivePusher();

        // 1: initialized
        mSourceInitState.changeInitState(1);
    }

    /**
     * Goes through pauseScreenCapture, so it gets the same init check and ends in pauseVideo on
     * the pusher.
     */
    @Override
    public void pauseSource() throws IllegalStateException {
        RTCLog.i(TAG, "pauseSource.");
        pauseScreenCapture();
    }

    @Override
    public void resumeSource() throws IllegalStateException {
        // Mirrors pauseSource and ends in resumeVideo on the pusher.
        RTCLog.i(TAG, "resumeSource.");
        resumeScreenCapture();
    }

    @Override
    public void setCaptureSize(int width, int height) throws IllegalStateException, IllegalArgumentException {
        throwExceptionIfStateInvalid();
    }

    @Override
    public void setCaptureFps(int fps) throws IllegalStateException {
        throwExceptionIfStateInvalid();
    }

    @Override
    public void setVideoResolutionMode(int videoResolutionMode) throws IllegalStateException {
        throwExceptionIfStateInvalid();
    }

    /**
     * Before init it only logs and returns, so repeated calls do nothing. Otherwise the state is
     * marked uninitialized and then the pusher reference is dropped. No stop call is made on the
     * pusher here.
     */
    @Override
    public void resetSource() {
        if (!mSourceInitState.isInit()) {
            RTCLog.w(TAG, "resetSource: not inited");
            return;
        }

        RTCLog.i(TAG, "resetSource.");
        // 2: uninitialized
        mSourceInitState.changeInitState(2);

        if (mLivePusher != null) {
            mLivePusher = null;
        }
    }

    @Override
    public void startScreenCapture() throws IllegalStateException {
        // After resetSource this throws instead of reaching the cleared pusher.
        throwExceptionIfStateInvalid();

        RTCLog.i(TAG, "startScreenCapture.");
        mLivePusher.startScreenCapture();
    }

    @Override
    public void stopScreenCapture() throws IllegalStateException {
        throwExceptionIfStateInvalid();

        RTCLog.i(TAG, "stopScreenCapture.");
        mLivePusher.stopScreenCapture();
    }

    @Override
    public void pauseScreenCapture() throws IllegalStateException {
        throwExceptionIfStateInvalid();

        RTCLog.i(TAG, "pauseScreenCapture.");
        mLivePusher.pauseVideo();
    }

    @Override
    public void resumeScreenCapture() throws IllegalStateException {
        throwExceptionIfStateInvalid();

        RTCLog.i(TAG, "resumeScreenCapture.");
        mLivePusher.resumeVideo();
    }

    /**
     * Common guard for every call that needs the pusher. The message names setVideoSource on
     * IVideoSourceCtrl as the call to make first.
     */
    private void throwExceptionIfStateInvalid() throws IllegalStateException {
        if (!mSourceInitState.isInit()) {
            throw new IllegalStateException("not init. please call setVideoSource by IVideoSourceCtrl.");
        }
    }
}
