/*
 * Draws an external OES texture, whose id comes from the frame, into the output texture without
 * uploading any data. convert stores the surface transform, rotation, mirror and timestamp that
 * bindParams later sends to the vertex shader. That shader transforms texture coordinates by the
 * surface matrix and positions by the mirror times the rotation.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

public class FrameConvertor4Oes extends FrameConvertBase {
    /**
     * Taken from each frame; this class never creates or deletes it.
     */
    private int mTextureId;
    private int mTextureLoc;

    @Override
    public void setup() {
        super.setup();
        mTextureLoc = GLES20.glGetUniformLocation(mShaderProgram, "texture");
        mTextureCoordinateLoc = GLES20.glGetAttribLocation(mShaderProgram, "textureCoordinate");
        mPositionLoc = GLES20.glGetAttribLocation(mShaderProgram, "position");
        mSurfaceTransformLoc = GLES20.glGetUniformLocation(mShaderProgram, "surfaceTransform");
        mRotateMatrixLoc = GLES20.glGetUniformLocation(mShaderProgram, "rotateMatrix");
        mMirrorMatrixLoc = GLES20.glGetUniformLocation(mShaderProgram, "mirrorMatrix");
    }

    @Override
    public void destroy() {
        mTextureOut.release();
        super.destroy();
    }

    /**
     * convert OES texture frame to RTCProcessorFrame
     */
    public RTCProcessorFrame convert(RTCTextureFrame frame,
                                     float[] surfaceMatrix, long timestamp) {
        // Swaps for rotation values 0 and 2, e.g. a 640×480 frame with rotation 0 yields a 480×640
        // output.
        mSwapWidthHeight = (frame.getRotation() == 0) || (frame.getRotation() == 2);
        // surfaceMatrix needs at least 16 floats because glUniformMatrix4fv later reads 16 from
        // it; when the test fails, the identity is used since 0 falls to the default case.
        if(surfaceMatrix[0] == 0 && surfaceMatrix[1] != 0){
            // surfaceMatrix本身带有90度旋转时才使用帧的旋转角度，否则不旋转
            mRotateMatrix = getRotateMatrix(frame.getRotation());
        } else {
            mRotateMatrix = getRotateMatrix(0);
        }
        mTimestamp = timestamp;
        mMirrorMatrix = getMirrorMatrix(frame.needMirror());
        // Stored by reference, so the caller's array is read by bindParams during this same call.
        mSurfaceMatrix = surfaceMatrix;
        mTextureId = frame.getTextureId();
        return convertBase(frame);
    }

    @Override
    public boolean getVFlip(){
        // Returns false so the base uploads the texture coordinates whose t is not reversed.
        return false;
    }

    @Override
    public void loadTexture(RTCVideoFrameBase frame) {
        // do nothing here
    }

    @Override
    public void bindTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Binds on the external target, which is why convertBase also unbinds
        // GL_TEXTURE_EXTERNAL_OES.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTextureId);
        GLES20.glUniform1i(mTextureLoc, 0);
    }

    @Override
    public void bindParams() {
        GLES20.glUniformMatrix4fv(mSurfaceTransformLoc, 1, false, mSurfaceMatrix, 0);
        GLES20.glUniformMatrix2fv(mRotateMatrixLoc, 1, false, mRotateMatrix, 0);
        GLES20.glUniformMatrix2fv(mMirrorMatrixLoc, 1, false, mMirrorMatrix, 0);
    }

    @Override
    public String getFragmentShader() {
        return "" +
                "#extension GL_OES_EGL_image_external : require\n" +
                "precision highp float;\n" +
                "uniform samplerExternalOES texture;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "    gl_FragColor = texture2D(texture, vTextureCoordinate);\n" +
                "}\n";
    }

    @Override
    public String getVertexShader() {
        // Rotation is applied before mirroring: with code 1 and mirroring on, (x, y) becomes (−y,
        // x) and then (y, x).
        return "" +
                "precision highp float;\n" +
                "attribute vec2 position;\n" +
                "attribute vec2 textureCoordinate;\n" +
                "uniform mat4 surfaceTransform;\n" +
                "uniform mat2 rotateMatrix;\n" +
                "uniform mat2 mirrorMatrix;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "    vTextureCoordinate = " +
                "(surfaceTransform * vec4(textureCoordinate, 0, 1.0)).xy;\n" +
                "    vec2 pos = mirrorMatrix * rotateMatrix * position.xy;\n" +
                "    gl_Position = vec4(pos, 0, 1.0);\n" +
                "}\n";
    }
}
