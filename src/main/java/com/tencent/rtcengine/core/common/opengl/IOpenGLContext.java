/*
 * Adds component registration, ordered task submission and a final destroy to the surface
 * provider; getSurfaceTexture is declared again with the same signature as in ISurfaceProvider.
 */
package com.tencent.rtcengine.core.common.opengl;

import android.graphics.SurfaceTexture;

/**
 * The engine's GL thread: components added here are told of its EGL context, and GL work is
 * submitted to run on that thread in order. It also provides the video sources' surface.
 */
public interface IOpenGLContext extends ISurfaceProvider {
    void addComponent(IOpenGLComponent component);

    void removeComponent(IOpenGLComponent component);

    void submit(Runnable task);

    SurfaceTexture getSurfaceTexture();

    void destroy();
}
