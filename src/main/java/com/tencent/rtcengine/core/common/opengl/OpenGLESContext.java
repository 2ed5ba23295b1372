package com.tencent.rtcengine.core.common.opengl;

public class OpenGLESContext {
}
