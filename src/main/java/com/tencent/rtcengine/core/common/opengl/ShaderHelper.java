package com.tencent.rtcengine.core.common.opengl;

public class ShaderHelper {
    public static int loadShader(String p0, String p1) { return 0; }
}
