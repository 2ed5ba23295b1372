/*
 * Base class for a single-pass GLES 2.0 filter that draws an input texture onto a four-vertex
 * quad, either to the currently bound target or to its own framebuffer. initShader must run on the
 * GL thread first. It compiles the program and looks up the handles, and until the program id is
 * positive every render call returns early. render binds the framebuffer when drawToFbo is set,
 * activates the program and calls drawFrame. drawTexture then sets up the attributes, binds the
 * texture on unit 0 and runs the onDrawBegin, onDrawFrame and onDrawAfter hooks that subclasses
 * override. release resets the program id and frees the framebuffer and the vertex buffers.
 */
package com.tencent.ilive.effect.light.render.filter;

import android.opengl.GLES20;

import androidx.annotation.NonNull;

import com.tencent.ilive.effect.light.render.node.ImageParams;
import com.tencent.ilive.effect.light.render.openglrender.GlUtil;
import com.tencent.ilive.effect.light.render.video.FrameBuffer;
import com.tencent.tav.coremedia.TextureInfo;
import com.tencent.tavkit.ciimage.CIImage;
import com.tencent.tavkit.composition.video.RenderInfo;

import java.nio.FloatBuffer;

/**
 * GL滤镜基类
 * 子类只需改shader及控制参数 不需要操作GL操作
 */
public class GLEffectFilter {
    /**
     * bindTexture ignores any unit index at or above this value.
     */
    public static final int MAX_TEXTURE_INDEX = 32;
    public static final String KEY_POSITION = "position";
    public static final String KEY_COORDINATE = "inputTextureCoordinate";
    public static final String KEY_IMAGE_TEXTURE = "inputImageTexture";

    /**
     * Passes position and coordinate through unchanged. Attribute and uniform names must match the
     * KEY constants because handles are looked up by those strings.
     */
    public final static String VERTEX_SHADER = ""
            + "precision highp float;\n"
            + "attribute vec4 " + KEY_POSITION + ";\n"
            + "attribute vec2 " + KEY_COORDINATE + ";\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main(void) {\n"
            + "    gl_Position = " + KEY_POSITION + ";\n"
            + "    textureCoordinate = " + KEY_COORDINATE + ".xy;\n"
            + "}";

    public final static String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D " + KEY_IMAGE_TEXTURE + ";\n"
            + "\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(" + KEY_IMAGE_TEXTURE + ", textureCoordinate);\n"
            + "}";

    public final String vertexShader;
    public final String fragmentShader;

    /**
     * -1 means no program; programAvailable requires a value above 0.
     */
    public int mProgramHandle = -1;

    @SuppressWarnings("WeakerAccess")
    public FloatBuffer mVertexBuffer;
    @SuppressWarnings("WeakerAccess")
    public FloatBuffer mTextureBuffer;
    public FrameBuffer mFrameBuffer;

    /**
     * When false, render draws into whatever framebuffer is bound and returns the input texture
     * id.
     */
    public boolean drawToFbo = false;

    @SuppressWarnings("WeakerAccess")
    public int mCoordinatePerVertex = 2;
    @SuppressWarnings("WeakerAccess")
    public int mVertexCount = 4;

    @SuppressWarnings("WeakerAccess")
    public int mPositionHandle;
    @SuppressWarnings("WeakerAccess")
    public int mImageTextureHandle;
    @SuppressWarnings("WeakerAccess")
    public int mTextureCoordinateHandle;

    public TextureInfo mOutputTexture;
    public CIImage mOutputImage;

    public GLEffectFilter(final String vertexShader, final String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        // Both buffers are built once here from the CoordinateUtils arrays and are shared by every
        // draw until release.
        mVertexBuffer = GlUtil.createFloatBuffer(CoordinateUtils.DEFAULT_VERTICES);
        mTextureBuffer = GlUtil.createFloatBuffer(CoordinateUtils.TEXTURE_VERTICES);
    }

    public GLEffectFilter() {
        this(VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public void setDrawToFrameBuffer(final boolean drawToFbo) {
        this.drawToFbo = drawToFbo;
    }

    /**
     * Uses only the first video channel image and returns silently if the program, the image or
     * its texture info is missing.
     */
    public void render(@NonNull ImageParams params, @NonNull RenderInfo renderInfo) {
        if (!programAvailable()) {
            return;
        }
        if (params.videoChannelImages.isEmpty()) {
            return;
        }
        final CIImage ciImage = params.videoChannelImages.get(0).getImage();
        if (ciImage == null) {
            return;
        }
        final TextureInfo textureInfo = ciImage.getDrawTextureInfo();
        if (textureInfo == null) {
            return;
        }
        // The int overload sizes the framebuffer from the render size only. The texture width and
        // height passed here are not used there.
        render(textureInfo.textureID, textureInfo.width, textureInfo.height, renderInfo.getRenderWidth(), renderInfo.getRenderHeight());
        // The channel image is replaced only when drawToFbo is on and an FBO output exists.
        if (drawToFbo && mOutputImage != null) {
            params.videoChannelImages.get(0).setImage(mOutputImage);
        }
    }

    public CIImage getOutputImage() {
        return mOutputImage;
    }

    /**
     * Returns the framebuffer's texture id when drawing offscreen. Otherwise, or when no program
     * exists, it returns the input id.
     */
    public int render(int texture, int width, int height, int renderWidth, int renderHeight) {
        if (!programAvailable()) {
            return texture;
        }

        if (drawToFbo) {
            bindFrameBuffer(renderWidth, renderHeight);
        }

        useProgram();

        drawFrame(texture);

        if (drawToFbo) {
            unbindFrameBuffer();
        }
        return drawToFbo ? mFrameBuffer.getTextureId() : texture;
    }

    public void release() {
        mProgramHandle = -1;
        if (mFrameBuffer != null) {
            mFrameBuffer.release();
            mFrameBuffer = null;
        }
        if (mVertexBuffer != null) {
            mVertexBuffer.clear();
            mVertexBuffer = null;
        }
        if (mTextureBuffer != null) {
            mTextureBuffer.clear();
            mTextureBuffer = null;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public boolean enableRender() {
        return true;
    }

    @SuppressWarnings("WeakerAccess")
    public void onDrawAfter() {

    }

    /**
     * A program is created only while the id is at or below 0, so repeated calls reuse it, while
     * the handles are fetched again each time.
     */
    public void initShader() {
        if (mProgramHandle <= 0) {
            mProgramHandle = GlUtil.createProgram(vertexShader, fragmentShader);
        }
        if (programAvailable()) {
            mPositionHandle = getAttributeLocation(KEY_POSITION);
            mTextureCoordinateHandle = getAttributeLocation(KEY_COORDINATE);
            mImageTextureHandle = getUniformLocation(KEY_IMAGE_TEXTURE);
        }
    }

    /**
     * A size change releases the old framebuffer and clears the cached output, for example going
     * from 720x1280 to 1080x1920. mOutputImage is rebuilt only when null, so it always wraps the
     * current framebuffer texture.
     */
    public void bindFrameBuffer(int width, int height) {
        if (mFrameBuffer != null && (mFrameBuffer.getWidth() != width || mFrameBuffer.getHeight() != height)) {
            mFrameBuffer.release();
            mFrameBuffer = null;
            mOutputTexture = null;
            mOutputImage = null;
        }
        if (mFrameBuffer == null) {
            mFrameBuffer = new FrameBuffer(width, height);
            mFrameBuffer.init();
        }
        if (mFrameBuffer != null) {
            mFrameBuffer.bindFrameBuffer();
        }
        if (mOutputImage == null && mFrameBuffer != null) {
            mOutputTexture = new TextureInfo(mFrameBuffer.getTextureId(), GLES20.GL_TEXTURE_2D, width, height, 0);
            mOutputImage = new CIImage(mOutputTexture);
        }
    }

    //绘制纹理
    public void drawFrame(final int texture) {
        drawTexture(texture, mVertexBuffer, mTextureBuffer);
    }

    /**
     * Attributes and the unit-0 texture are set before the hooks, so uniforms set in onDrawBegin
     * apply to the draw. The attributes are disabled afterwards so they stay off for later draws.
     */
    public void drawTexture(final int texture, @NonNull final FloatBuffer position, @NonNull final FloatBuffer coordinate) {
        // 设置顶点数据
        GLES20.glVertexAttribPointer(mPositionHandle, mCoordinatePerVertex, GLES20.GL_FLOAT, false, 0, position);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        GLES20.glVertexAttribPointer(mTextureCoordinateHandle, mCoordinatePerVertex, GLES20.GL_FLOAT, false, 0, coordinate);
        GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);


        bindTexture(mImageTextureHandle, texture, 0, getTextureType());

        onDrawBegin();

        onDrawFrame();

        onDrawAfter();

        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mTextureCoordinateHandle);
    }

    public void unbindFrameBuffer() {
        if (mFrameBuffer != null) {
            mFrameBuffer.unbindFrameBuffer();
        }
    }

    public void useProgram() {
        GLES20.glUseProgram(mProgramHandle);
    }

    @SuppressWarnings("WeakerAccess")
    public void onDrawBegin() {
    }

    /**
     * Draws mVertexCount vertices as a triangle strip; 4 vertices give two triangles covering the
     * quad.
     */
    @SuppressWarnings("WeakerAccess")
    public void onDrawFrame() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);
    }

    @SuppressWarnings("WeakerAccess")
    public boolean programAvailable() {
        return (mProgramHandle > 0);
    }

    @SuppressWarnings("WeakerAccess")
    public int getUniformLocation(@NonNull String key) {
        return GLES20.glGetUniformLocation(mProgramHandle, key);
    }

    @SuppressWarnings("WeakerAccess")
    public int getAttributeLocation(@NonNull String key) {
        return GLES20.glGetAttribLocation(mProgramHandle, key);
    }

    /**
     * Activates unit GL_TEXTURE0 + index, binds the texture to the given target and points the
     * sampler uniform at that same index.
     */
    @SuppressWarnings({"SameParameterValue", "WeakerAccess"})
    public static void bindTexture(int textureHandle, int textureId, int index, int textureType) {
        if (index >= MAX_TEXTURE_INDEX) {
            return;
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + index);
        GLES20.glBindTexture(textureType, textureId);
        GLES20.glUniform1i(textureHandle, index);
    }

    @SuppressWarnings("SameParameterValue")
    public static void bindTexture(int textureHandle, int textureId, int index) {
        bindTexture(textureHandle, textureId, index, GLES20.GL_TEXTURE_2D);
    }

    @SuppressWarnings("WeakerAccess")
    public static void bindValue(int valueHandle, float value) {
        GLES20.glUniform1f(valueHandle, value);
    }

    /**
     * Subclasses override this to bind a different target in drawTexture.
     */
    @SuppressWarnings("WeakerAccess")
    public int getTextureType() {
        return GLES20.GL_TEXTURE_2D;
    }
}
