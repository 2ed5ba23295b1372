/*
 * Builds a GL program from vertex and fragment source on the current context. Each shader is
 * compiled on its own, then the two are linked. A failure is logged with the GL info log and
 * becomes a 0 return, so callers test for 0 rather than catching an exception.
 */
package com.tencent.rtcengine.core.common.opengl;

import android.opengl.GLES20;

import com.tencent.rtcengine.core.utils.RTCLog;

/**
 * Compiles and links a GL program.
 */
public class ShaderHelper {
    private static final String TAG = "ShaderHelper";

    /**
     * The program id, or 0 when a shader fails to compile or the program to link.
     */
    public static int loadShader(String vertexSource, String fragmentSource) {
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // A 0 from either compile ends the build before any program is created.
        if (vertex == 0 || fragment == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // The shaders stay attached, so deleting them here only flags them; GL frees them when the
        // program is deleted.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] == 0) {
            RTCLog.e(TAG, "link failed: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    /**
     * Returns the shader id, or 0 after deleting a shader that failed to compile.
     */
    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            RTCLog.e(TAG, "compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
