/*
 * Converts an NV12 buffer frame into an RGB output texture; the frame has a full-height Y plane
 * and an interleaved chroma plane of half height. loadTexture uploads plane 0 as a one-byte
 * luminance texture and plane 1 as a two-byte luminance-alpha texture, and bindTexture puts them
 * on units 0 and 1. The fragment shader combines them per pixel while the vertex shader applies
 * the rotation matrix set by the parent class.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

import java.nio.ByteBuffer;

public class FrameConvertor4NV12 extends FrameConvertor4Buffer {
    private Texture2D mTextureY = new Texture2D(1);
    private Texture2D mTextureUV = new Texture2D(2);
    private int mTextureYLoc;
    private int mTextureUVLoc;

    @Override
    public void setup() {
        super.setup();
        mTextureYLoc = GLES20.glGetUniformLocation(mShaderProgram, "textureY");
        mTextureUVLoc = GLES20.glGetUniformLocation(mShaderProgram, "textureUV");
        mTextureCoordinateLoc = GLES20.glGetAttribLocation(mShaderProgram, "textureCoordinate");
        mPositionLoc = GLES20.glGetAttribLocation(mShaderProgram, "position");
        // The inherited bindParams writes the rotation matrix to this location.
        mRotateMatrixLoc = GLES20.glGetUniformLocation(mShaderProgram, "rotateMatrix");
    }

    @Override
    public void destroy() {
        mTextureOut.release();
        mTextureY.release();
        mTextureUV.release();
        super.destroy();
    }

    @Override
    public void loadTexture(RTCVideoFrameBase frame) {
        RTCBufferFrame bufferFrame = (RTCBufferFrame) frame;
        // The Y texture width is the plane's stride, so with one byte per texel each uploaded row
        // spans exactly one stride of plane 0.
        mTextureY.rebuild(bufferFrame.getLinesize()[0], bufferFrame.getHeight());
        // Chroma rows are rounded up for odd heights: height 720 gives 360 rows and 721 gives 361.
        mTextureUV.rebuild(bufferFrame.getLinesize()[1], (bufferFrame.getHeight() + 1) / 2);

        ByteBuffer buffer = ByteBuffer.wrap(bufferFrame.getData()[0]);
        buffer.position(0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureY.getId());
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, mTextureY.getWidth(), mTextureY.getHeight(),
                0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);

        buffer = ByteBuffer.wrap(bufferFrame.getData()[1]);
        buffer.position(0);
        // With LUMINANCE_ALPHA each texel takes two bytes, the first copied into r, g and b and
        // the second into a, which is why the shader reads uv.r and uv.a.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureUV.getId());
        // LUMINANCE_ALPHA
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE_ALPHA, mTextureUV.getWidth(),
                mTextureUV.getHeight(),
                0, GLES20.GL_LUMINANCE_ALPHA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

    }

    @Override
    public void bindTexture() {
        // Y is bound to unit 0 and UV to unit 1, and the sampler uniforms are set to those same
        // unit numbers, so the two must change together.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureY.getId());
        GLES20.glUniform1i(mTextureYLoc, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureUV.getId());
        GLES20.glUniform1i(mTextureUVLoc, 1);
    }

    @Override
    public String getFragmentShader() {
        // The first byte of each UV pair is used as U and the second as V. Coefficients are
        // full-range BT.601 with Y used as is; a chroma byte of 128 gives about 0.002 after the
        // 0.5 offset, so mid-grey stays grey.
        return "" +
                "precision highp float;\n" +
                "uniform sampler2D textureY;\n" +
                "uniform sampler2D textureUV;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "   float y = texture2D(textureY, vTextureCoordinate).r;\n" +
                "   vec4 uv = texture2D(textureUV, vTextureCoordinate);\n" +
                "   float u = uv.r - 0.5;\n" +
                "   float v = uv.a - 0.5;\n" +
                "   float r = y + 1.402 * v;\n" +
                "   float g = y - 0.344 * u - 0.714 * v;\n" +
                "   float b = y + 1.772 * u;\n" +
                "   gl_FragColor = vec4(r, g, b, 1.0);\n" +
                "}\n";
    }

    @Override
    public String getVertexShader() {
        // Only positions are rotated and texture coordinates pass through unchanged, so turning
        // the quad turns the image inside the output.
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
