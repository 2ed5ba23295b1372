/*
 * Wraps TRTCCloud screen sharing as an engine video source. initSource must run first: it takes
 * the TRTCCloud from a TRTC engine context, and every capture call and setter after that passes
 * through the same init guard before it delegates to that cloud object. Screen capture events
 * arrive through this class's own listener methods and are handed to the single registered public
 * listener on the listener handler's thread. resetSource drops the cloud reference, the handler
 * and the listener together.
 */
package com.tencent.rtcengine.core.trtc.video.videosource.screen;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.room.data.RTCVideoQualityParams;
import com.tencent.rtcengine.api.video.data.RTCScreenCaptureParams;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureEventListener;
import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureSource;
import com.tencent.rtcengine.core.common.engine.IEngineContext;
import com.tencent.rtcengine.core.common.opengl.ISurfaceProvider;
import com.tencent.rtcengine.core.common.video.videosource.IFrameAvailableListener;
import com.tencent.rtcengine.core.common.video.videosource.IInnerVideoSource;
import com.tencent.rtcengine.core.common.video.videosource.SourceInitState;
import com.tencent.rtcengine.core.trtc.engine.ITRTCEngineContext;
import com.tencent.rtcengine.core.trtc.utils.RTCConvertHelper;
import com.tencent.rtcengine.core.utils.RTCLog;
import com.tencent.rtcengine.core.utils.thread.RTCListenerThreadHelper;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

public class RTCScreenCaptureSource implements IInnerVideoSource, IRTCScreenCaptureSource,
        IRTCInnerScreenCaptureEventListener {
    private static final String TAG = "RTCScreenCaptureSource";
    /**
     * Single public listener, replaced by each setScreenCaptureListener call and cleared by
     * resetSource.
     */
    private IRTCScreenCaptureEventListener mScreenCaptureEventListener;
    /**
     * Set only in initSource and nulled in resetSource; capture calls use it after the init guard.
     */
    private TRTCCloud mTRTCCloud;
    private Handler mListenerHandler;
    /**
     * Init flag read by the guard, initSource and resetSource.
     */
    private SourceInitState mSourceInitState;

    public RTCScreenCaptureSource() {
        RTCLog.i(TAG, "RTCScreenCaptureSource constructor.");
        mSourceInitState = new SourceInitState();
    }

    /**
     * Stored without checks; each forwarded event uses whichever handler is set when that event
     * arrives.
     */
    @Override
    public void setListenerHandler(@NonNull Handler listenerHandler) {
        mListenerHandler = listenerHandler;
    }

    @Override
    public void initSource(@Nullable IEngineContext engineContext) throws IllegalArgumentException {
        // A second initSource is a logged no-op, so the first context's TRTCCloud stays in use.
        if (mSourceInitState.isInit()) {
            RTCLog.w(TAG, "initSource: already inited");
            return;
        }
        // instanceof is also false for null, so a null context and any non-TRTC context both throw
        // here.
        if (engineContext == null || !(engineContext instanceof ITRTCEngineContext)) {
            RTCLog.e(TAG,
                    "initSource: invalid context, engineContext is null or not ITRTCEngineContext");
            throw new IllegalArgumentException("initSource: invalid context, init failed.");
        }

        ITRTCEngineContext trtcEngineContext = (ITRTCEngineContext) engineContext;
        // Both failure cases throw before any field or the init state changes, so a failed init
        // leaves the source as it was.
        if (trtcEngineContext.getTRTCCloud() == null) {
            RTCLog.e(TAG, "initSource: Reference to TRTCCloud is null, init failed.");
            throw new IllegalArgumentException("initSource: Reference to TRTCCloud is null, "
                    + "init failed.");
        }
        RTCLog.i(TAG, "initSource.");
        mTRTCCloud = trtcEngineContext.getTRTCCloud();
        // The state change is recorded only after the cloud reference has been stored.
        mSourceInitState.changeInitState(1);
    }


    @Override
    public void setFrameAvailableListener(IFrameAvailableListener listener) {
        // 采集源不需要实现该接口，可空实现。
    }

    /**
     * Delegates to pauseScreenCapture, so it throws IllegalStateException when the source is not
     * inited; resumeSource behaves the same way.
     */
    @Override
    public void pauseSource() throws IllegalStateException {
        RTCLog.i(TAG, "pauseSource.");
        pauseScreenCapture();
    }

    @Override
    public void resumeSource() throws IllegalStateException {
        RTCLog.i(TAG, "resumeSource.");
        resumeScreenCapture();
    }

    @Override
    public void setSurfaceProvider(ISurfaceProvider surfaceProvider) {
        // 屏幕共享采集源不需要实现该接口。
    }

    /**
     * Width and height are ignored, and the only effect is the init check, which still throws when
     * this is called too early.
     */
    @Override
    public void setCaptureSize(int width, int height) throws IllegalStateException,
            IllegalArgumentException {
        // 屏幕共享采集源不需要实现该接口。采集数据的宽高由开始屏幕共享时传入的 RTCVideoQualityParams 决定。
        throwExceptionIfStateInvalid();
    }

    @Override
    public void setCaptureFps(int frameRate) throws IllegalStateException {
        // 屏幕共享采集源不需要实现该接口。采集帧率由开始屏幕共享时传入的 RTCVideoQualityParams 决定。
        throwExceptionIfStateInvalid();
    }

    @Override
    public void setVideoResolutionMode(int videoResolutionMode) throws IllegalStateException {
        // 屏幕共享采集源不需要实现该接口。
        throwExceptionIfStateInvalid();
    }

    @Override
    public void resetSource() {
        // Resetting before init only logs and returns.
        if (!mSourceInitState.isInit()) {
            RTCLog.w(TAG, "resetSource: not inited");
            return;
        }
        RTCLog.i(TAG, "resetSource.");
        mSourceInitState.changeInitState(2);
        // Clearing the handler and the listener stops later events from reaching the old listener,
        // while tasks already posted keep the listener they captured.
        mListenerHandler = null;
        mScreenCaptureEventListener = null;
        if (mTRTCCloud != null) {
            mTRTCCloud = null;
        }
    }

    @Override
    public void setScreenCaptureListener(IRTCScreenCaptureEventListener listener) {
        mScreenCaptureEventListener = listener;
    }

    @Override
    public void startScreenCapture(RTCVideoQualityParams rtcParams, RTCScreenCaptureParams captureParams)
            throws IllegalStateException {
        // The guard runs first, so an uninitialised source throws before any parameter conversion.
        throwExceptionIfStateInvalid();
        RTCLog.i(TAG, "startScreenCapture.");
        TRTCCloudDef.TRTCVideoEncParam trtcVideoEncParam =
                RTCConvertHelper.convertVideoQualityToEncodeParams(rtcParams);
        TRTCCloudDef.TRTCScreenShareParams trtcScreenShareParams =
                RTCConvertHelper.convertScreenCaptureParamToScreenShareParam(captureParams);
        mTRTCCloud.startScreenCapture(trtcVideoEncParam, trtcScreenShareParams);
    }

    @Override
    public void stopScreenCapture() throws IllegalStateException {
        // Stop, pause and resume take no arguments and share the same guard-then-delegate shape.
        throwExceptionIfStateInvalid();
        RTCLog.i(TAG, "stopScreenCapture.");
        mTRTCCloud.stopScreenCapture();
    }

    @Override
    public void pauseScreenCapture() throws IllegalStateException {
        throwExceptionIfStateInvalid();
        RTCLog.i(TAG, "pauseScreenCapture.");
        mTRTCCloud.pauseScreenCapture();
    }

    @Override
    public void resumeScreenCapture() throws IllegalStateException {
        throwExceptionIfStateInvalid();
        RTCLog.i(TAG, "resumeScreenCapture.");
        mTRTCCloud.resumeScreenCapture();
    }

    @Override
    public void onScreenCaptureError(int errCode, String errMsg, Bundle extraInfo) {
        RTCLog.i(TAG, "onScreenCaptureError: code " + errCode + ", msg " + errMsg);
        // The field is read once into a local so the posted task keeps this listener even if
        // resetSource or setScreenCaptureListener changes the field before the task runs.
        IRTCScreenCaptureEventListener finalListener = mScreenCaptureEventListener;
        if (null == finalListener) {
            RTCLog.i(TAG, "onScreenCaptureError: listener==null. [Miss]");
            return;
        }
        // Delivery goes through the handler given to setListenerHandler, and the started, paused,
        // resumed and stopped callbacks below follow the same read, check and post pattern.
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> finalListener.onScreenCaptureError(errCode, errMsg, extraInfo));
    }

    @Override
    public void onScreenCaptureStarted() {
        RTCLog.i(TAG, "onScreenCaptureStarted.");
        IRTCScreenCaptureEventListener finalListener = mScreenCaptureEventListener;
        if (null == finalListener) {
            RTCLog.i(TAG, "onScreenCaptureStarted: listener==null. [Miss]");
            return;
        }
        // A method reference is enough here because the started event has no arguments to capture.
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, finalListener::onScreenCaptureStarted);
    }

    @Override
    public void onScreenCapturePaused(int reason) {
        RTCLog.i(TAG, "onScreenCapturePaused.");
        IRTCScreenCaptureEventListener finalListener = mScreenCaptureEventListener;
        if (null == finalListener) {
            RTCLog.i(TAG, "onScreenCapturePaused: listener==null. [Miss]");
            return;
        }
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> finalListener.onScreenCapturePaused(reason));
    }

    @Override
    public void onScreenCaptureResumed(int reason) {
        RTCLog.i(TAG, "onScreenCaptureResumed.");
        IRTCScreenCaptureEventListener finalListener = mScreenCaptureEventListener;
        if (null == finalListener) {
            RTCLog.i(TAG, "onScreenCaptureResumed: listener==null. [Miss]");
            return;
        }
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> finalListener.onScreenCaptureResumed(reason));
    }

    @Override
    public void onScreenCaptureStopped(int reason) {
        // Only this event and the error event write their codes to the log.
        RTCLog.i(TAG, "onScreenCaptureStopped: " + reason);
        IRTCScreenCaptureEventListener finalListener = mScreenCaptureEventListener;
        if (null == finalListener) {
            RTCLog.i(TAG, "onScreenCaptureStopped: listener==null. [Miss]");
            return;
        }
        RTCListenerThreadHelper.runOnListenerThread(mListenerHandler, () -> finalListener.onScreenCaptureStopped(reason));
    }

    /**
     * Shared init guard for all capture calls and setters; it throws on the caller's thread.
     */
    private void throwExceptionIfStateInvalid() throws IllegalStateException {
        // Only the init flag is checked, not mTRTCCloud, and the message tells callers to set the
        // source through RTCVideoCtrl first.
        if (!mSourceInitState.isInit()) {
            throw new IllegalStateException("not init. please call setVideoSource by "
                    + "RTCVideoCtrl.");
        }
    }
}
