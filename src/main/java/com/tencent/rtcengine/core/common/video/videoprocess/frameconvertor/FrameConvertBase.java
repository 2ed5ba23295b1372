/*
 * Renders one input video frame into an offscreen RGBA texture through a framebuffer object and
 * wraps the result as an RTCProcessorFrame. setup creates the framebuffer, three buffer objects
 * and the shader program from the subclass's shader sources. convertBase then draws a full-screen
 * quad, calling the subclass hooks in a fixed order: loadTexture uploads input data, bindParams
 * sets uniforms and bindTexture binds samplers. Subclasses may fill the rotation, mirror, surface
 * matrix, timestamp and swap fields before calling convertBase. The attribute and uniform location
 * fields stay 0 until a subclass reads them from mShaderProgram after setup, and every GL call
 * needs a current context on the calling thread.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;
import com.tencent.rtcengine.core.common.opengl.ShaderHelper;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public abstract class FrameConvertBase {

    /**
     * Holds the single framebuffer that the output texture is attached to during each draw.
     */
    public final int [] mFbo = new int[1];
    /**
     * Index 0 holds quad positions, 1 texture coordinates and 2 the element indices, as filled by
     * setupBuffers.
     */
    public final int [] mVbos = new int[3];
    public int mShaderProgram;
    /**
     * Set from the index array in setupBuffers and used as the glDrawElements count, 6 for this
     * quad.
     */
    public int mDrawOrderLength = 0;
    /**
     * When true the output is allocated height by width, e.g. a 640×480 input gives a 480×640
     * output.
     */
    public boolean mSwapWidthHeight;
    public Texture2D mTextureOut = new Texture2D();
    public int mTextureCoordinateLoc;
    public int mPositionLoc;
    public int mRotateMatrixLoc;
    public int mSurfaceTransformLoc;
    public int mMirrorMatrixLoc;
    public float[] mRotateMatrix;
    public float[] mMirrorMatrix;
    public float[] mSurfaceMatrix;
    public long mTimestamp;

    public void setup(){
        GLES20.glGenFramebuffers(1, mFbo, 0);
        GLES20.glGenBuffers(3,mVbos, 0);
        // Must follow glGenBuffers because setupBuffers binds the mVbos entries; getVFlip
        // dispatches to the subclass here, so an override takes effect during base setup.
        setupBuffers(getVFlip());
        mShaderProgram = ShaderHelper.loadShader(getVertexShader(), getFragmentShader());
    }

    public RTCProcessorFrame convertBase(RTCVideoFrameBase frame){
        // 准备好参数
        if(mSwapWidthHeight){
            mTextureOut.rebuild(frame.getHeight(), frame.getWidth());
        } else {
            mTextureOut.rebuild(frame.getWidth(), frame.getHeight());
        }
        // 载入纹理
        loadTexture(frame);
        // 绑定frame buffer
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFbo[0]);
        // 绑定frame buffer到纹理上，arg1类型，arg2输出类型，arg3纹理ID，arg4 level等级，0表示原始图片
        // 会吧当前的2D纹理attach到当前FBO的color attachmen上
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, mTextureOut.getId(), 0);
        // The viewport matches the output size, including a swapped one, so the quad fills the
        // whole target texture.
        GLES20.glViewport(0, 0, mTextureOut.getWidth(), mTextureOut.getHeight());
        // 清除颜色缓冲
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // 启用着色器
        GLES20.glUseProgram(mShaderProgram);
        // 绑定着色器参数
        bindParams();
        // 绑定纹理
        bindTexture();
        // vbos 0顶点缓冲对象
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVbos[0]);
        GLES20.glEnableVertexAttribArray(mPositionLoc);
        // 每个顶点读取两个float分量，数据来自当前绑定的VBO，偏移为0
        GLES20.glVertexAttribPointer(mPositionLoc,
                2, GLES20.GL_FLOAT, false,
                0, 0);
        // 纹理坐标缓冲对象
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVbos[1]);
        GLES20.glEnableVertexAttribArray(mTextureCoordinateLoc);
        GLES20.glVertexAttribPointer(mTextureCoordinateLoc,
                2, GLES20.GL_FLOAT, false,
                0, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mVbos[2]);
        // With a triangle strip the six indices 0,1,2,0,2,3 form triangles (0,1,2), (1,2,0),
        // (2,0,2) and (0,2,3); the third is degenerate and the others cover the quad.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_STRIP, mDrawOrderLength, GLES20.GL_UNSIGNED_SHORT, 0);
        GLES20.glDisableVertexAttribArray(mPositionLoc);
        GLES20.glDisableVertexAttribArray(mTextureCoordinateLoc);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Both targets are unbound on the active texture unit because subclasses bind either a 2D
        // texture or an external OES texture.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
        // 从FBO上解绑输出纹理
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, 0, 0);
        // Restores the default framebuffer so later drawing by other code is not redirected into
        // mTextureOut.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // The result carries mTextureOut's id and size plus whatever timestamp is currently stored
        // in mTimestamp.
        return new RTCProcessorFrame.Builder()
                .setSize(mTextureOut.getWidth(), mTextureOut.getHeight())
                .setTextureId(mTextureOut.getId())
                .setTimestamp(mTimestamp)
                .build();
    }

    public boolean getVFlip(){
        return true;
    }

    public void destroy(){
        GLES20.glDeleteFramebuffers(1, mFbo, 0);
        GLES20.glDeleteBuffers(3, mVbos, 0);
        GLES20.glDeleteProgram(mShaderProgram);
    }

    /**
     * Returns a new 2×2 matrix that glUniformMatrix2fv reads column-major: code 1 maps (x, y) to
     * (−y, x), 2 to (−x, −y) and 3 to (y, −x); any other value, including 0, yields the identity.
     */
    public float[] getRotateMatrix(int rotation){
        float[] mat = null;
        switch (rotation){
            case 1:
                mat = new float[]{
                        0, 1,
                        -1, 0
                };
                break;
            case 2:
                mat = new float[]{
                        -1, 0,
                        0, -1
                };
                break;
            case 3:
                mat = new float[]{
                        0, -1,
                        1, 0
                };
                break;
            default:
                mat = new float[]{
                        1, 0,
                        0, 1
                };
        }
        return mat;
    }

    /**
     * The mirror matrix maps (x, y) to (−x, y), flipping positions left to right.
     */
    public float[] getMirrorMatrix(boolean needMirror){
        if(needMirror){
            return new float[] {
                    -1, 0,
                    0, 1
            };
        }
        return new float[] {
                1, 0,
                0, 1
        };
    }

    /**
     * Quad vertices run top-left, bottom-left, bottom-right, top-right in clip space. The two
     * texture coordinate sets differ only in t, which becomes 1 − t when vFlip is true. Sizes are
     * in bytes: 8 floats × 4 = 32 per vertex array and 6 shorts × 2 = 12 for the indices.
     */
    public void setupBuffers(boolean vFlip){
        float[] textureFlip = {
                0, 1,
                0, 0,
                1, 0,
                1, 1
        };
        float[] textureNoFlip = {
                0, 0,
                0, 1,
                1, 1,
                1, 0
        };
        float[] position = {
                -1, 1,
                -1, -1,
                1, -1,
                1, 1
        };
        // 定义顶点绘制顺序
        short[] drawOrder = {0, 1, 2, 0, 2, 3};
        mDrawOrderLength = drawOrder.length;

        // 定义位置顶点
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVbos[0]);
        FloatBuffer buffer = FloatBuffer.wrap(position);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, position.length * 4,
                buffer, GLES20.GL_STATIC_DRAW);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVbos[1]);

        if(vFlip) {
            buffer = FloatBuffer.wrap(textureFlip);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, textureFlip.length * 4, buffer,
                    GLES20.GL_STATIC_DRAW);
        } else {
            buffer = FloatBuffer.wrap(textureNoFlip);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, textureNoFlip.length * 4, buffer,
                    GLES20.GL_STATIC_DRAW);
        }

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        // 目标缓冲区
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mVbos[2]);
        // 分配缓冲区空间并通过缓存对象写入数据
        // drawOrder 0 1 2 0 2 3
        ShortBuffer dbuffer = ShortBuffer.wrap(drawOrder);
        // 上传数据到GPU
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, drawOrder.length * 2,
                dbuffer, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }


    public abstract String getFragmentShader();

    public abstract String getVertexShader();

    public abstract void loadTexture(RTCVideoFrameBase frame);

    public abstract void bindTexture();

    public abstract void bindParams();
}
