/*
 * Draws one 2D texture into the current EGL surface as a full-viewport quad, scaled either to
 * respect or to ignore the frame's aspect ratio. onGLSetup must run with a current GL context
 * before render, creating three buffer objects and the shader program. onGLDestroy releases them
 * in that same context. Size, params and sub-rectangle are set from other threads through volatile
 * fields and read on each render call. There, updateScale turns them into x and y scale uniforms
 * that the vertex shader applies to the quad.
 */
package com.tencent.rtcengine.core.common.render;

import android.graphics.Rect;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.video.data.RTCTextureFrame;
import com.tencent.rtcengine.core.common.opengl.ShaderHelper;
import com.tencent.rtcengine.core.utils.RTCLog;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * OpenGL 渲染
 */
public class Render {

    private static final String TAG = "RTCRender";

    /**
     * Buffer ids: index 0 holds quad positions, 1 holds texture coordinates and 2 holds draw-order
     * indices.
     */
    public final int[] mVbos = new int[3];

    /**
     * Index count for glDrawElements, set by setupBuffers to the length of its index array.
     */
    private int mDrawOrderLength = 0;

    private int mShaderProgram;

    private int mPositionLoc;

    private int mTextureCoordinateLoc;

    /**
     * Uniform locations, and the values updateScale computes for them before each draw.
     */
    private int mScaleXLoc;
    private int mScaleYLoc;
    private float mScaleX;
    private float mScaleY;

    /**
     * Surface size in pixels from surfaceChanged. render skips frames while either value is zero
     * or less.
     */
    private volatile int mWidth;

    private volatile int mHeight;

    private int mTextureLoc;

    private volatile RTCRenderParams mRTCRenderParams;

    /**
     * Optional sub-rectangle of the surface in top-left-origin pixels; null means draw to the
     * whole surface.
     */
    private volatile Rect mRect;

    public Render() {

    }

    public void onGLSetup() {
        // Buffers are generated before setupBuffers fills them. The attribute and uniform names
        // below must match the shader sources.
        GLES20.glGenBuffers(3, mVbos, 0);
        setupBuffers();
        mShaderProgram = ShaderHelper.loadShader(getVertexShader(), getFragmentShader());
        mTextureLoc = GLES20.glGetUniformLocation(mShaderProgram, "texture");
        mTextureCoordinateLoc = GLES20.glGetAttribLocation(mShaderProgram, "textureCoordinate");
        mPositionLoc = GLES20.glGetAttribLocation(mShaderProgram, "position");
        mScaleXLoc = GLES20.glGetUniformLocation(mShaderProgram, "scaleX");
        mScaleYLoc = GLES20.glGetUniformLocation(mShaderProgram, "scaleY");
        // The opaque black clear colour is what shows around a letterboxed frame.
        GLES20.glClearColor(0, 0, 0, 1);
        RTCLog.d(TAG, "onGLSetup");
    }

    public void onGLDestroy() {
        GLES20.glDeleteBuffers(3, mVbos, 0);
        GLES20.glDeleteProgram(mShaderProgram);
        RTCLog.d(TAG, "onGLDestroy");
    }

    public void setSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public void setRTCRenderParams(RTCRenderParams params) {
        this.mRTCRenderParams = params;
    }

    public void setRect(Rect rect) {
        // Null or empty rects are ignored, and the previous rect stays in effect.
        if (rect != null && rect.width() > 0 && rect.height() > 0) {
            this.mRect = rect;
        } else {
            RTCLog.w(TAG, "ignore invalid rect");
        }
    }

    public void render(RTCTextureFrame frame) {
        // These checks also keep updateScale from dividing by a zero height.
        if (frame == null || frame.getWidth() <= 0 || frame.getHeight() <= 0) {
            RTCLog.e(TAG, "skip frame, invalid frame");
            return;
        }
        if (mWidth <= 0 || mHeight <= 0) {
            RTCLog.e(TAG, "skip frame, invalid draw size");
            return;
        }
        updateScale(frame);
        // For a 1000-pixel-high surface and a rect with left 50, top 100 and bottom 400, the
        // viewport starts at x 50, y 600 and is 300 pixels high.
        if (mRect != null) {
            // GL viewport origin is bottom-left, Rect origin is top-left
            GLES20.glViewport(mRect.left, mHeight - mRect.bottom, mRect.width(), mRect.height());
        } else {
            GLES20.glViewport(0, 0, mWidth, mHeight);
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(mShaderProgram);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVbos[0]);
        GLES20.glEnableVertexAttribArray(mPositionLoc);
        // Two floats per vertex, read from offset 0 of the buffer bound just above.
        GLES20.glVertexAttribPointer(mPositionLoc, 2, GLES20.GL_FLOAT, false, 0, 0);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVbos[1]);
        GLES20.glEnableVertexAttribArray(mTextureCoordinateLoc);
        GLES20.glVertexAttribPointer(mTextureCoordinateLoc, 2, GLES20.GL_FLOAT, false, 0, 0);

        GLES20.glUniform1f(mScaleXLoc, mScaleX);
        GLES20.glUniform1f(mScaleYLoc, mScaleY);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frame.getTextureId());
        // The sampler reads texture unit 0, which matches the texture bound just above.
        GLES20.glUniform1i(mTextureLoc, 0);

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mVbos[2]);
        // Draws the six indices in mVbos[2] over the four quad vertices.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_STRIP, mDrawOrderLength, GLES20.GL_UNSIGNED_SHORT, 0);

        // Unbinding afterwards leaves no program, buffer or attribute array bound for other GL
        // code on this thread.
        GLES20.glDisableVertexAttribArray(mPositionLoc);
        GLES20.glDisableVertexAttribArray(mTextureCoordinateLoc);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        GLES20.glUseProgram(0);
    }

    /**
     * Scales the quad relative to the viewport by comparing frame and view width-to-height ratios.
     * With a 1920x1080 frame (1.778) in a 1080x1920 view (0.5625), mode 0 gives scaleX 3.16 and
     * scaleY 1, so the quad overflows sideways and is cropped. Mode 1 gives scaleX 1 and scaleY
     * 0.316, leaving black bands above and below.
     */
    private void updateScale(RTCTextureFrame frame) {
        float textureRatio = 1.0f * frame.getWidth() / frame.getHeight();
        float viewRatio = 1.0f * mWidth / mHeight;
        if (mRect != null) {
            // With a rect set, its ratio replaces the surface ratio, because the viewport is the
            // rect.
            viewRatio = 1.0f * mRect.width() / mRect.height();
        }
        // fill mode: 0 and 1 pick the two aspect-ratio scalings, anything else stretches
        int fillMode = 0;
        // Without params, the mode stays 0.
        if (mRTCRenderParams != null) {
            fillMode = mRTCRenderParams.getFillMode();
        }
        if (fillMode == 0) {
            if (textureRatio <= viewRatio) {
                mScaleX = 1.0f;
                mScaleY = viewRatio / textureRatio;
            } else {
                mScaleX = textureRatio / viewRatio;
                mScaleY = 1.0f;
            }
        } else if (fillMode == 1) {
            if (textureRatio >= viewRatio) {
                mScaleX = 1.0f;
                mScaleY = viewRatio / textureRatio;
            } else {
                mScaleX = textureRatio / viewRatio;
                mScaleY = 1.0f;
            }
        } else {
            mScaleX = 1.0f;
            mScaleY = 1.0f;
        }
    }

    public void setupBuffers() {
        final float[] vertices;
        final float[] textureCoordinates;

        // Corners in the order top-left, bottom-left, bottom-right, top-right, in clip space.
        vertices = new float[]{
                -1f, 1f,
                -1f, -1f,
                1f, -1f,
                1f, 1f};
        // Texture (0,0) pairs with the top-left corner, so t = 0 lands at the top of the viewport
        // and t = 1 at the bottom.
        textureCoordinates = new float[] {
                0f,0f,
                0f,1f,
                1f,1f,
                1f,0f};

        mDrawOrderLength = 6;
        // Two triangles over the quad, 0-1-2 and 0-2-3. mDrawOrderLength above must equal this
        // array's length.
        final short[] renderOrder = new short[]{0, 1, 2, 0, 2, 3};

        // 4 bytes per float and 2 per short, so the three buffers take 32, 32 and 12 bytes.
        int byteOfFloat = Float.SIZE/8;
        int byteOfShort = Short.SIZE/8;

        final FloatBuffer vertexBuffer = FloatBuffer.wrap(vertices);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVbos[0]);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, byteOfFloat * vertices.length, vertexBuffer, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mVbos[1]);
        final FloatBuffer textureBuffer = FloatBuffer.wrap(textureCoordinates);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, byteOfFloat * textureCoordinates.length, textureBuffer, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mVbos[2]);
        final ShortBuffer drawOrderBuffer = ShortBuffer.wrap(renderOrder);
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, byteOfShort * renderOrder.length, drawOrderBuffer, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    /**
     * Samples a plain 2D texture, so frames must carry GL_TEXTURE_2D ids, as bound in render.
     */
    public String getFragmentShader() {
        return "precision highp float;\n" +
                "uniform sampler2D texture;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "   gl_FragColor = texture2D(texture, vTextureCoordinate);\n" +
                "}\n";
    }

    /**
     * Multiplies positions by the scale uniforms and passes texture coordinates through unchanged.
     * A scale above 1 pushes the quad past the viewport edge, where it is clipped.
     */
    public String getVertexShader() {
        return "precision highp float;\n" +
                "attribute vec2 position;\n" +
                "attribute vec2 textureCoordinate;\n" +
                "uniform float scaleX;\n" +
                "uniform float scaleY;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "    vTextureCoordinate = textureCoordinate;\n" +
                "    gl_Position = vec4(position.x * scaleX, position.y * scaleY, 0, 1.0);\n" +
                "}\n";
    }
}
