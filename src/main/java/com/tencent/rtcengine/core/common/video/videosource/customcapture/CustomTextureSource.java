/*
 * A video source for frames the app renders into an OES texture. getSurfaceTexture wraps the
 * ISurfaceProvider's texture id in a SurfaceTexture. Each frame-available signal forwards a cached
 * RTCTextureFrame describing that texture, its size and the provider's EGL context. The provider
 * must be set and initSource called before getSurfaceTexture, while setFixSize may come before or
 * after. The cached frame is rebuilt whenever the texture or the size changes.
 */
package com.tencent.rtcengine.core.common.video.videosource.customcapture;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.videosource.IRTCCustomTextureSource;
import com.tencent.rtcengine.api.video.videosource.IRTMPCustomTextureSource;
import com.tencent.rtcengine.core.common.engine.IEngineContext;
import com.tencent.rtcengine.core.common.opengl.ISurfaceProvider;
import com.tencent.rtcengine.core.common.video.videosource.IFrameAvailableListener;
import com.tencent.rtcengine.core.common.video.videosource.IInnerVideoSource;
import com.tencent.rtcengine.core.common.video.videosource.SourceInitState;
import com.tencent.rtcengine.core.utils.RTCLog;

/**
 * The frame carries an android.opengl.EGLContext, an EGL14 class that needs API 17.
 */
@RequiresApi(api = 17)
public class CustomTextureSource implements IInnerVideoSource, IRTCCustomTextureSource,
        IRTMPCustomTextureSource {
    private static final String TAG = "CustomTextureSource";
    /**
     * OpenGL never hands out texture name 0, so this value marks that no texture exists yet.
     */
    private static final int INVALID_TEXTURE_ID = 0;

    private int mTextureId = INVALID_TEXTURE_ID;
    /**
     * These stay 0 until setFixSize, so a SurfaceTexture created first gets a 0x0 default buffer.
     */
    private int mWidth;
    private int mHeight;

    private IFrameAvailableListener mFrameAvailableListener;
    private ISurfaceProvider mSurfaceProvider;
    /**
     * A cached frame reused for every callback; null means it is rebuilt on the next frame.
     */
    private RTCTextureFrame mTextureFrame;
    private SurfaceTexture mSurfaceTexture;
    private SourceInitState mInitState;

    public CustomTextureSource() {
        RTCLog.i(TAG, "CustomTextureSource.");
        mInitState = new SourceInitState();
    }

    @Override
    public void pauseSource() {

    }

    @Override
    public void resumeSource() {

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

        // Detaching the callback stops further frames from being forwarded; the SurfaceTexture
        // itself is kept.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.setOnFrameAvailableListener(null);
        }
        mTextureFrame = null;
    }

    @Override
    public void setVideoResolutionMode(int outputMode) throws IllegalStateException {

    }

    @Override
    public void setCaptureFps(int fps) throws IllegalStateException { // unsupport current

    }

    @Override
    public void setCaptureSize(int width, int height) throws IllegalStateException, IllegalArgumentException {

    }

    @Override
    public void setSurfaceProvider(@NonNull ISurfaceProvider surfaceProvider) {
        mSurfaceProvider = surfaceProvider;
    }

    @Nullable
    @Override
    public SurfaceTexture getSurfaceTexture() throws IllegalStateException {
        if (!mInitState.isInit()) {
            RTCLog.e(TAG, "getSurfaceTexture, not init.");
            throw new IllegalStateException("not init. please call setVideoSource by IVideoSourceCtrl.");
        }

        if (mSurfaceProvider == null) {
            RTCLog.e(TAG, "mSurfaceProvider not set.");
            return null;
        }

        // Each call takes the provider's current texture id and builds a new SurfaceTexture that
        // replaces the old reference. Clearing the cached frame makes the next callback describe
        // the new texture id.
        mTextureId = mSurfaceProvider.getOesTextureId();
        mTextureFrame = null;
        mSurfaceTexture = new SurfaceTexture(mTextureId);
        // Applies a size already set by setFixSize.
        mSurfaceTexture.setDefaultBufferSize(mWidth, mHeight); // for fix size
        mSurfaceTexture.setOnFrameAvailableListener(mOnFrameAvailableListener);

        return mSurfaceTexture;
    }

    @Override
    public void setListenerHandler(@NonNull Handler handler) {

    }

    @Override
    public void setFixSize(int width, int height) {
        RTCLog.i(TAG, "setFixSize," +
                " width=" + width + ":height=" + height +
                ",old width=" + mWidth + ":old height=" + mHeight);
        // Repeating the same size, e.g. 1280x720 twice, returns early and keeps the cached frame.
        if (width == mWidth && height == mHeight) {
            return;
        }
        mWidth = width;
        mHeight = height;

        // renew frame with new size.
        mTextureFrame = generateFrame();

        // Before getSurfaceTexture there is no surface yet; the size is applied when the surface
        // is created.
        if (mSurfaceTexture == null) {
            return;
        }
        mSurfaceTexture.setDefaultBufferSize(mWidth, mHeight);
    }

    @Override
    public void setFrameAvailableListener(IFrameAvailableListener listener) {
        mFrameAvailableListener = listener;
    }

    private SurfaceTexture.OnFrameAvailableListener mOnFrameAvailableListener = new SurfaceTexture.OnFrameAvailableListener() {
        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            if (mFrameAvailableListener == null) {
                RTCLog.e(TAG, "IFrameAvailableListener is null.");
                return;
            }

            // Every callback passes the same RTCTextureFrame instance, so consumers share one
            // object.
            mFrameAvailableListener.onRTCFrameAvailable(getTextureFrame());
        }
    };

    @NonNull
    private RTCTextureFrame getTextureFrame() {
        if (mTextureFrame == null) {
            RTCLog.i(TAG, "generate new frame.");
            mTextureFrame = generateFrame();
        }

        return mTextureFrame;
    }

    @NonNull
    private RTCTextureFrame generateFrame() {
        // The context stays null when there is no provider or the provider has no EGL context.
        EGLContext eglContext = null;
        if (mSurfaceProvider != null) {
            eglContext = mSurfaceProvider.getEglContext() == null
                    ? null : (android.opengl.EGLContext) mSurfaceProvider.getEglContext().getContext();
        }

        // Width, height and texture id are captured at build time, so any later change needs a
        // rebuilt frame.
        return new RTCTextureFrame.Builder()
                .setTextureType(2)
                .setWidthAndHeight(mWidth, mHeight)
                .setTextureWithContext14(eglContext, mTextureId)
                .build();
    }
}
