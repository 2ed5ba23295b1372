/*
 * Wraps both Android EGL APIs in one object. The constructor overload chosen by the shared
 * context's type decides whether the EGL14 or the EGL10 fields are filled. swapBuffer and destroy
 * pick the live set by testing egl10: non-null means EGL10. Each constructor initialises the
 * default display, picks the first RGBA8888 GLES 2 config, creates a context shared with the given
 * one, wraps the Surface in a window surface and makes it current on the calling thread. GL calls
 * on that thread then draw into the Surface, and swapBuffer shows the result.
 */
package com.tencent.rtcengine.core.common.opengl.egl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;

/**
 * A GLES 2 context shared with the given one, current on a window surface made from the given
 * Surface. Works with an EGL14 or an EGL10 shared context.
 */
public class EGLCore {
    /**
     * Renderable-type bit, used in the config so that only configs able to render GLES 2 are
     * chosen.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;
    /**
     * Attribute key for the client version; paired with 2 in the context attributes to ask for a
     * GLES 2 context.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    // EGL14
    private EGLDisplay display14;
    private EGLContext context14;
    private EGLSurface surface14;
    // EGL10
    private EGL10 egl10;
    private javax.microedition.khronos.egl.EGLDisplay display10;
    private javax.microedition.khronos.egl.EGLContext context10;
    private javax.microedition.khronos.egl.EGLSurface surface10;

    /**
     * Used by both paths; EGL10 and EGL14 share these EGL attribute values, so the EGL14 names
     * also work for the EGL10 eglChooseConfig.
     */
    private static final int[] CONFIG = {
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE
    };

    public EGLCore(EGLContext sharedContext, Surface surface) {
        display14 = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // version receives the major number at index 0 and the minor at index 1.
        if (!EGL14.eglInitialize(display14, version, 0, version, 1)) {
            throw new IllegalStateException("eglInitialize failed");
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] num = new int[1];
        // Asks for at most one matching config; configs[0] is then used for both the context and
        // the surface.
        EGL14.eglChooseConfig(display14, CONFIG, 0, configs, 0, 1, num, 0);
        int[] attrs = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        context14 = EGL14.eglCreateContext(display14, configs[0],
                sharedContext == null ? EGL14.EGL_NO_CONTEXT : sharedContext, attrs, 0);
        surface14 = EGL14.eglCreateWindowSurface(display14, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
        // Making the context current binds it to the constructing thread only; GL calls meant for
        // this Surface must run on that thread.
        if (!EGL14.eglMakeCurrent(display14, surface14, surface14, context14)) {
            throw new IllegalStateException("eglMakeCurrent failed");
        }
    }

    public EGLCore(javax.microedition.khronos.egl.EGLContext sharedContext, Surface surface) {
        // EGL10 path: the EGL object is fetched once and kept, and a non-null value marks this
        // instance as EGL10 for the other methods.
        egl10 = (EGL10) javax.microedition.khronos.egl.EGLContext.getEGL();
        display10 = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (!egl10.eglInitialize(display10, new int[2])) {
            throw new IllegalStateException("eglInitialize failed");
        }
        javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
        egl10.eglChooseConfig(display10, CONFIG, configs, 1, new int[1]);
        int[] attrs = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        context10 = egl10.eglCreateContext(display10, configs[0],
                sharedContext == null ? EGL10.EGL_NO_CONTEXT : sharedContext, attrs);
        // A null attribute list means the default window-surface attributes.
        surface10 = egl10.eglCreateWindowSurface(display10, configs[0], surface, null);
        if (!egl10.eglMakeCurrent(display10, surface10, surface10, context10)) {
            throw new IllegalStateException("eglMakeCurrent failed");
        }
    }

    public void swapBuffer() {
        // Presents the drawn frame on the Surface through whichever API built this object.
        if (egl10 != null) {
            egl10.eglSwapBuffers(display10, surface10);
        } else {
            EGL14.eglSwapBuffers(display14, surface14);
        }
    }

    public void destroy() {
        if (egl10 != null) {
            // Releases the current binding before destroying the surface and the context, then
            // terminates the display. Nulling egl10 or display14 makes a second destroy do
            // nothing.
            egl10.eglMakeCurrent(display10, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl10.eglDestroySurface(display10, surface10);
            egl10.eglDestroyContext(display10, context10);
            egl10.eglTerminate(display10);
            egl10 = null;
        } else if (display14 != null) {
            EGL14.eglMakeCurrent(display14, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display14, surface14);
            EGL14.eglDestroyContext(display14, context14);
            EGL14.eglTerminate(display14);
            display14 = null;
        }
    }
}
