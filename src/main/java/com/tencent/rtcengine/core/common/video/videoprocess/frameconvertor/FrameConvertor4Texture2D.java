/*
 * Handles frames that already live in a GL_TEXTURE_2D. convert reads rotation, mirroring and the
 * texture id from the frame, then passes the frame to convertBase; the overrides here supply the
 * shaders, the texture binding and the two matrices. Nothing is uploaded. The vertex shader
 * transforms each position by the mirror and rotation matrices and leaves texture coordinates
 * unchanged; the fragment shader samples the texture as it is.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

/**
 * Draws a plain 2D texture frame, applying its rotation and mirroring to positions.
 */
public class FrameConvertor4Texture2D extends FrameConvertBase {
    /**
     * Owned by the frame's producer; never created or deleted here.
     */
    private int mTextureId;
    /**
     * Sampler uniform location, filled in setup from mShaderProgram after super.setup().
     */
    private int mTextureLoc;

    @Override
    public void setup() {
        super.setup();
        // Locations are looked up by the names used in the shader strings below, so renaming a
        // shader variable means changing it here as well.
        mTextureLoc = GLES20.glGetUniformLocation(mShaderProgram, "texture");
        mTextureCoordinateLoc = GLES20.glGetAttribLocation(mShaderProgram, "textureCoordinate");
        mPositionLoc = GLES20.glGetAttribLocation(mShaderProgram, "position");
        mRotateMatrixLoc = GLES20.glGetUniformLocation(mShaderProgram, "rotateMatrix");
        mMirrorMatrixLoc = GLES20.glGetUniformLocation(mShaderProgram, "mirrorMatrix");
    }

    @Override
    public void destroy() {
        // mTextureOut is released before super.destroy(); mTextureId is not touched.
        mTextureOut.release();
        super.destroy();
    }

    public RTCProcessorFrame convert(RTCTextureFrame frame) {
        // Rotation codes 1 and 3 swap the output's width and height; any other code, such as 0 or
        // 2, keeps them.
        mSwapWidthHeight = (frame.getRotation() == 1) || (frame.getRotation() == 3);
        mRotateMatrix = getRotateMatrix(frame.getRotation());
        mMirrorMatrix = getMirrorMatrix(frame.needMirror());
        // Kept only for bindTexture within this same conversion.
        mTextureId = frame.getTextureId();
        return convertBase(frame);
    }

    /**
     * Nothing to upload: the frame's texture id is sampled directly in bindTexture.
     */
    @Override
    public void loadTexture(RTCVideoFrameBase frame) {
    }

    @Override
    public void bindTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
        // The sampler reads texture unit 0, where the frame's texture was just bound.
        GLES20.glUniform1i(mTextureLoc, 0);
    }

    @Override
    public void bindParams() {
        // Uploaded as 2x2 column-major arrays (transpose false), as filled by getRotateMatrix and
        // getMirrorMatrix.
        GLES20.glUniformMatrix2fv(mRotateMatrixLoc, 1, false, mRotateMatrix, 0);
        GLES20.glUniformMatrix2fv(mMirrorMatrixLoc, 1, false, mMirrorMatrix, 0);
    }

    @Override
    public String getFragmentShader() {
        return "" +
                "precision highp float;\n" +
                "uniform sampler2D texture;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "    gl_FragColor = texture2D(texture, vTextureCoordinate);\n" +
                "}\n";
    }

    @Override
    public String getVertexShader() {
        // Mirror is applied after rotation: pos = mirror * (rotate * position).
        return "" +
                "precision highp float;\n" +
                "attribute vec2 position;\n" +
                "attribute vec2 textureCoordinate;\n" +
                "uniform mat2 rotateMatrix;\n" +
                "uniform mat2 mirrorMatrix;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "    vTextureCoordinate = textureCoordinate;\n" +
                "    vec2 pos = mirrorMatrix * rotateMatrix * position.xy;\n" +
                "    gl_Position = vec4(pos, 0, 1.0);\n" +
                "}\n";
    }
}
