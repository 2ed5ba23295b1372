package com.tencent.rtcengine.core.common.opengl;

import android.graphics.SurfaceTexture;
import com.tencent.rtcengine.core.common.video.videoprocess.VideoPreProcessorCtrl;

public class IOpenGLContext {
    public void destroy() {}
    public void addComponent(VideoPreProcessorCtrl p0) {}
    public Object submit(Runnable p0) { return null; }
    public SurfaceTexture getSurfaceTexture() { return null; }
}
