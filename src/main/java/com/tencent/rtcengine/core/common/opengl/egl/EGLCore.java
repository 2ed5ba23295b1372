package com.tencent.rtcengine.core.common.opengl.egl;

import android.opengl.EGLContext;
import android.view.Surface;

public class EGLCore {
    public void swapBuffer() {}
    public EGLCore(EGLContext p0, Surface p1) {}
    public void destroy() {}
}
