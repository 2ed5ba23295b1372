/*
 * Variant of the base filter that samples an external OES texture through samplerExternalOES and
 * transforms positions and texture coordinates with 4x4 matrices. The texture matrix starts as
 * identity, and callers may write into the array returned by getTextureMatrix. setFlipAndRotation
 * rebuilds the MVP matrix. Both matrices are uploaded in onDrawBegin, after the base class has
 * bound the texture and before the quad is drawn.
 */
package com.tencent.ilive.effect.light.render.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;

public class OESTextureEffectFilter extends GLEffectFilter {
    public static final String KEY_MVP_MATRIX = "uMVPMatrix";
    public static final String KEY_TEXTURE_MATRIX = "uTextureMatrix";

    /**
     * The coordinate attribute is a vec4 so that the 4x4 texture matrix can multiply it. The base
     * class feeds only two components, so GL fills z with 0 and w with 1.
     */
    public final static String VERTEX_SHADER = ""
            + "uniform mat4 " + KEY_MVP_MATRIX + ";\n"
            + "uniform mat4 " + KEY_TEXTURE_MATRIX + ";\n"
            + "attribute vec4 " + KEY_POSITION + ";\n"
            + "attribute vec4 " + KEY_COORDINATE + ";\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = " + KEY_MVP_MATRIX + " * " + KEY_POSITION + ";\n"
            + "    textureCoordinate = (" + KEY_TEXTURE_MATRIX + " * " + KEY_COORDINATE + ").xy;\n"
            + "}\n";

    /**
     * The extension line is required for the samplerExternalOES type.
     */
    public final static String FRAGMENT_SHADER = ""
            + "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform samplerExternalOES " + KEY_IMAGE_TEXTURE + ";\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(" + KEY_IMAGE_TEXTURE + ", textureCoordinate);\n"
            + "}\n";

    private float[] mTextureMatrix = new float[16];
    private float[] mMvpMatrix = new float[16];
    private int mTransformMatrixHandle;
    private int mMvpMatrixHandle;

    public OESTextureEffectFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        Matrix.setIdentityM(mTextureMatrix, 0);
        Matrix.setIdentityM(mMvpMatrix, 0);
    }

    /**
     * Starts from identity on each call, so calls do not accumulate. A scale of -1 mirrors an
     * axis: flimX true with flipY false gives a scale of (-1, 1, 1). Because rotateM and scaleM
     * post-multiply, with changeSize a vertex is first scaled by 0.78 on x and 2.535 on y, then
     * rotated 90 degrees about z, then flipped.
     */
    public void setFlipAndRotation(boolean flimX, boolean flipY, boolean changeSize) {
        Matrix.setIdentityM(mMvpMatrix, 0);
        Matrix.scaleM(mMvpMatrix, 0, flimX ? -1 : 1, flipY ? -1 : 1, 1);
        if (changeSize) {
            Matrix.rotateM(mMvpMatrix, 0, 90f, 0, 0, 1);
            Matrix.scaleM(mMvpMatrix, 0, 0.78f, 2.535f, 1);
        }
    }

    @Override
    public void initShader() {
        super.initShader();
        // Matrix handles are looked up only when the program compiled.
        if (programAvailable()) {
            mTransformMatrixHandle = getUniformLocation(KEY_TEXTURE_MATRIX);
            mMvpMatrixHandle = getUniformLocation(KEY_MVP_MATRIX);
        }
    }

    @Override
    public void onDrawBegin() {
        super.onDrawBegin();

        GLES20.glUniformMatrix4fv(mTransformMatrixHandle, 1, false, mTextureMatrix, 0);
        GLES20.glUniformMatrix4fv(mMvpMatrixHandle, 1, false, mMvpMatrix, 0);
    }

    /**
     * Makes the base drawTexture bind to the GL_TEXTURE_EXTERNAL_OES target instead of
     * GL_TEXTURE_2D.
     */
    @Override
    public int getTextureType() {
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    /**
     * Returns the live array, so values written into it are uploaded at the next draw.
     */
    public float[] getTextureMatrix() {
        return mTextureMatrix;
    }
}
