/*
 * Meant to be used in order: set the created listener, request the surface, then read the texture
 * id and SurfaceTexture once told, and call updateSurfaceTexture for each new frame.
 */
package com.tencent.rtcengine.core.common.opengl;

import android.graphics.SurfaceTexture;

import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;

/**
 * Gives a video source the surface its frames are drawn into: an OES texture and its
 * SurfaceTexture on the engine's GL context.
 */
public interface ISurfaceProvider {
    /**
     * Null while no EGL context has been made.
     */
    IEGLContextWrapper getEglContext();

    /**
     * Id of the OES texture that the SurfaceTexture feeds.
     */
    int getOesTextureId();

    SurfaceTexture getSurfaceTexture();

    /**
     * Makes the surface; the listener set before is told once it exists.
     */
    void requestCreateSurface();

    void setOnSurfaceCreatedListener(ISurfaceCreatedListener listener);

    /**
     * Latches the newest frame drawn into the surface.
     */
    void updateSurfaceTexture();
}
