/*
 * Contract between the engines and a video source. initSource takes an optional engine context and
 * may reject it. The capture settings may throw IllegalStateException when the source's state does
 * not allow the change, and setCaptureSize may also throw IllegalArgumentException. Frames reach
 * the engine through the frame listener, and the engine also gives the source a handler and the
 * provider of its GL surface.
 */
package com.tencent.rtcengine.core.common.video.videosource;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.core.common.engine.IEngineContext;
import com.tencent.rtcengine.core.common.opengl.ISurfaceProvider;

/**
 * What the engines ask of every video source they drive: its lifecycle, its capture format and
 * where its frames go.
 */
public interface IInnerVideoSource {
    void initSource(@Nullable IEngineContext engineContext) throws IllegalArgumentException;

    void pauseSource() throws IllegalStateException;

    void resumeSource() throws IllegalStateException;

    void resetSource();

    void setVideoResolutionMode(int outputMode) throws IllegalStateException;

    void setCaptureFps(int fps) throws IllegalStateException;

    void setCaptureSize(int width, int height) throws IllegalStateException, IllegalArgumentException;

    void setSurfaceProvider(ISurfaceProvider surfaceProvider);

    void setListenerHandler(@NonNull Handler handler);

    void setFrameAvailableListener(IFrameAvailableListener listener);
}
