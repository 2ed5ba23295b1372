/*
 * Notified when a surface provider finishes the surface that requestCreateSurface asked for.
 */
package com.tencent.rtcengine.core.common.opengl;

public interface ISurfaceCreatedListener {
    void onSurfaceCreated();
}
