/*
 * Converts a packed RGB buffer frame by uploading plane 0 as a GL_RGB texture of three bytes per
 * texel and drawing it with a pass-through fragment shader. The vertex shader rotates the quad by
 * the matrix that the parent class fills from the frame's rotation. Unlike the bitmap path, no
 * channel swap is applied.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

import java.nio.ByteBuffer;

public class FrameConvertor4RGB888 extends FrameConvertor4Buffer {
    private Texture2D mTextureIn = new Texture2D(3);
    private int mTextureLoc;


    @Override
    public void setup() {
        super.setup();
        mTextureLoc = GLES20.glGetUniformLocation(mShaderProgram, "texture");
        mTextureCoordinateLoc = GLES20.glGetAttribLocation(mShaderProgram, "textureCoordinate");
        mPositionLoc = GLES20.glGetAttribLocation(mShaderProgram, "position");
        // The inherited bindParams writes the rotation matrix to this location.
        mRotateMatrixLoc = GLES20.glGetUniformLocation(mShaderProgram, "rotateMatrix");
    }

    @Override
    public void destroy() {
        // Both the output and the input textures are released before the base deletes the
        // framebuffer, buffers and program.
        mTextureOut.release();
        mTextureIn.release();
        super.destroy();
    }

    @Override
    public void loadTexture(RTCVideoFrameBase frame) {
        RTCBufferFrame bufferFrame = (RTCBufferFrame) frame;
        mTextureIn.rebuild(bufferFrame.getLinesize()[0], bufferFrame.getHeight());

        // ByteBuffer.wrap shares the frame's array without copying it, and position 0 makes the
        // upload start at its first byte.
        ByteBuffer buffer = ByteBuffer.wrap(bufferFrame.getData()[0]);
        buffer.position(0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureIn.getId());
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGB, mTextureIn.getWidth(), mTextureIn.getHeight(),
                0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public void bindTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureIn.getId());
        // The sampler is pointed at unit 0, matching the unit made active just above.
        GLES20.glUniform1i(mTextureLoc, 0);
    }

    @Override
    public String getFragmentShader() {
        return "" +
                "precision highp float;\n" +
                "uniform sampler2D texture;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "   gl_FragColor = texture2D(texture, vTextureCoordinate);\n" +
                "}\n";
    }

    @Override
    public String getVertexShader() {
        return "" +
                "precision highp float;\n" +
                "attribute vec2 position;\n" +
                "attribute vec2 textureCoordinate;\n" +
                "uniform mat2 rotateMatrix;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "    vTextureCoordinate = textureCoordinate;\n" +
                "    vec2 pos = rotateMatrix * position.xy;\n" +
                "    gl_Position = vec4(pos, 0, 1.0);\n" +
                "}\n";
    }
}
