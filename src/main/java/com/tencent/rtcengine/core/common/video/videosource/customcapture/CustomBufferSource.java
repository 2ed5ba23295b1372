/*
 * A video source fed by the app pushing frame buffers. fillCustomVideoFrame hands each frame,
 * unchanged and on the caller's thread, straight to the registered IFrameAvailableListener.
 * initSource and resetSource update an init state that gates pushing. Pause, resume, size, rate,
 * surface and handler settings are no-ops here.
 */
package com.tencent.rtcengine.core.common.video.videosource.customcapture;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.api.video.videosource.IRTCCustomBufferSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPCustomBufferSource;
import com.tencent.rtcengine.core.common.engine.IEngineContext;
import com.tencent.rtcengine.core.common.opengl.ISurfaceProvider;
import com.tencent.rtcengine.core.common.video.videosource.IFrameAvailableListener;
import com.tencent.rtcengine.core.common.video.videosource.IInnerVideoSource;
import com.tencent.rtcengine.core.common.video.videosource.SourceInitState;
import com.tencent.rtcengine.core.utils.RTCLog;

public class CustomBufferSource implements IInnerVideoSource, IRTCCustomBufferSource,
        IRTMPCustomBufferSource {

    private static final String TAG = "CustomBufferSource";

    private IFrameAvailableListener mFrameAvailableListener;
    /**
     * Tracks the init and reset calls; fillCustomVideoFrame consults it through isInit().
     */
    private SourceInitState mInitState;

    public CustomBufferSource() {
        RTCLog.i(TAG, "CustomBufferSource.");
        mInitState = new SourceInitState();
    }

    /**
     * No-op: pushed frames keep flowing to the listener whether or not the source is paused.
     */
    @Override
    public void pauseSource() throws IllegalStateException {

    }

    @Override
    public void resumeSource() throws IllegalStateException {

    }

    @Override
    public void initSource(@Nullable IEngineContext engineContext) throws IllegalArgumentException {
        RTCLog.i(TAG, "initSource.");
        mInitState.changeInitState(1);
    }

    @Override
    public void resetSource() {
        RTCLog.i(TAG, "resetSource.");
        mInitState.changeInitState(2);
        // Once the listener is dropped, frames pushed later are not delivered, even if the init
        // check passes.
        mFrameAvailableListener = null;
    }

    @Override
    public void setVideoResolutionMode(int outputMode) throws IllegalStateException {

    }

    @Override
    public void setCaptureFps(int fps) throws IllegalStateException {

    }

    @Override
    public void setCaptureSize(int width, int height) throws IllegalStateException, IllegalArgumentException {

    }

    @Override
    public void setSurfaceProvider(ISurfaceProvider surfaceProvider) {

    }

    /**
     * Ignored; listener calls run synchronously on whatever thread calls fillCustomVideoFrame.
     */
    @Override
    public void setListenerHandler(@NonNull Handler handler) {
        
    }

    @Override
    public void setFrameAvailableListener(IFrameAvailableListener listener) {
        mFrameAvailableListener = listener;
    }

    @Override
    public void fillCustomVideoFrame(RTCVideoFrameBase videoFrameBase) throws IllegalStateException {
        // Pushing before initialization is a caller error, so it throws instead of silently
        // dropping the frame.
        if (!mInitState.isInit()) {
            RTCLog.e(TAG, "fillCustomVideoFrame, not init.");
            throw new IllegalStateException("not init. please call setVideoSource by IVideoSourceCtrl.");
        }
        
        // Without a listener, the frame is logged and dropped, not queued.
        if (mFrameAvailableListener == null) {
            RTCLog.e(TAG, "IFrameAvailableListener is null.");
            return;
        }
        
        // The same frame object is passed on; no copy is made here.
        mFrameAvailableListener.onRTCFrameAvailable(videoFrameBase);
    }
}
