/*
 * Converts planar YUV buffers to RGB on the GPU. loadTexture sizes three luminance textures from
 * the frame's line sizes and height and uploads one plane into each. bindTexture binds them to
 * units 0, 1 and 2, and the fragment shader samples all three at the same coordinate and converts
 * to RGB. setup looks up locations by shader name after the base setup; destroy frees the output
 * texture and the three plane textures. Only rotation is applied: this shader has no mirror
 * uniform.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCBufferFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

import java.nio.ByteBuffer;

/**
 * Draws a three-plane YUV frame (I420): Y at full size, U and V at half width and height, each as
 * a luminance texture, converted to RGB in the fragment shader.
 */
public class FrameConvertor4YUV420P extends FrameConvertor4Buffer {
    /**
     * Each plane texture has its own unit (1, 2 or 3), activated when rebuild binds it;
     * bindTexture later rebinds the planes to units 0 to 2 for drawing.
     */
    private Texture2D mTextureY = new Texture2D(1);
    private Texture2D mTextureU = new Texture2D(2);
    private Texture2D mTextureV = new Texture2D(3);
    private int mTextureYLoc;
    private int mTextureULoc;
    private int mTextureVLoc;

    @Override
    public void setup() {
        super.setup();
        mTextureYLoc = GLES20.glGetUniformLocation(mShaderProgram, "textureY");
        mTextureULoc = GLES20.glGetUniformLocation(mShaderProgram, "textureU");
        mTextureVLoc = GLES20.glGetUniformLocation(mShaderProgram, "textureV");
        mTextureCoordinateLoc = GLES20.glGetAttribLocation(mShaderProgram, "textureCoordinate");
        mPositionLoc = GLES20.glGetAttribLocation(mShaderProgram, "position");
        // No mirror location is looked up, matching the vertex shader, which has only
        // rotateMatrix.
        mRotateMatrixLoc = GLES20.glGetUniformLocation(mShaderProgram, "rotateMatrix");
    }

    @Override
    public void destroy() {
        mTextureOut.release();
        mTextureY.release();
        mTextureU.release();
        mTextureV.release();
        super.destroy();
    }

    @Override
    public void loadTexture(RTCVideoFrameBase frame) {
        RTCBufferFrame bufferFrame = (RTCBufferFrame) frame;
        int height = bufferFrame.getHeight();
        // Texture width is the line size, not the pixel width, so any row padding becomes part of
        // each texture. Example: a 640x361 frame with line sizes 640, 320 and 320 gives Y 640x361
        // and U and V 320x181, because (361 + 1) / 2 = 181 rounds an odd height up.
        mTextureY.rebuild(bufferFrame.getLinesize()[0], height);
        mTextureU.rebuild(bufferFrame.getLinesize()[1], (height + 1) / 2);
        mTextureV.rebuild(bufferFrame.getLinesize()[2], (height + 1) / 2);
        upload(mTextureY, bufferFrame.getData()[0]);
        upload(mTextureU, bufferFrame.getData()[1]);
        upload(mTextureV, bufferFrame.getData()[2]);
        // Leaves the active unit with no 2D texture bound once the uploads are done.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    private void upload(Texture2D texture, byte[] plane) {
        // The plane array is wrapped, not copied; glTexImage2D reads width x height bytes from it,
        // so the array must hold at least that many.
        ByteBuffer buffer = ByteBuffer.wrap(plane);
        buffer.position(0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.getId());
        // GL_LUMINANCE replaces the RGBA storage that rebuild allocated; a sampled luminance texel
        // carries its value in the red channel, which the shader reads.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, texture.getWidth(), texture.getHeight(),
                0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, buffer);
    }

    @Override
    public void bindTexture() {
        // Each unit here must match the value passed to glUniform1i for its sampler.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureY.getId());
        GLES20.glUniform1i(mTextureYLoc, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureU.getId());
        GLES20.glUniform1i(mTextureULoc, 1);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureV.getId());
        GLES20.glUniform1i(mTextureVLoc, 2);
    }

    /**
     * Chroma is centred by subtracting 0.5. Example: y = 0.5 and u = v = 0.5 give zero chroma, so
     * r = g = b = 0.5, a neutral grey.
     */
    @Override
    public String getFragmentShader() {
        // Full-range BT.601, as for NV12.
        return "" +
                "precision highp float;\n" +
                "uniform sampler2D textureY;\n" +
                "uniform sampler2D textureU;\n" +
                "uniform sampler2D textureV;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "   float y = texture2D(textureY, vTextureCoordinate).r;\n" +
                "   float u = texture2D(textureU, vTextureCoordinate).r - 0.5;\n" +
                "   float v = texture2D(textureV, vTextureCoordinate).r - 0.5;\n" +
                "   float r = y + 1.402 * v;\n" +
                "   float g = y - 0.344 * u - 0.714 * v;\n" +
                "   float b = y + 1.772 * u;\n" +
                "   gl_FragColor = vec4(r, g, b, 1.0);\n" +
                "}\n";
    }

    @Override
    public String getVertexShader() {
        // Only rotateMatrix transforms positions; texture coordinates pass through unchanged.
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
