/*
 * Uploads an Android Bitmap's pixels to a 2D texture and draws it into the output texture, reusing
 * the last result while the same bitmap keeps being passed. It applies no rotation or mirroring
 * and never sets the swap flag or the timestamp, so the output keeps the bitmap's size and a
 * timestamp of 0.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.tencent.rtcengine.api.video.data.RTCBitmapFrame;
import com.tencent.rtcengine.api.video.data.RTCProcessorFrame;
import com.tencent.rtcengine.api.video.data.RTCVideoFrameBase;

import java.nio.IntBuffer;

public class FrameConvertor4Bitmap extends FrameConvertBase {
    private final Texture2D mTextureIn = new Texture2D(4);
    private int mTextureLoc;
    /**
     * Cached result, returned unchanged while the incoming bitmap compares equal to mLastBitmap.
     */
    private RTCProcessorFrame mLastProcessFrame;
    private Bitmap mLastBitmap;

    @Override
    public void setup() {
        super.setup();
        mTextureLoc = GLES20.glGetUniformLocation(mShaderProgram, "texture");
        mTextureCoordinateLoc = GLES20.glGetAttribLocation(mShaderProgram, "textureCoordinate");
        mPositionLoc = GLES20.glGetAttribLocation(mShaderProgram, "position");
    }

    public RTCProcessorFrame convert(RTCVideoFrameBase frame) {
        RTCBitmapFrame bitmapFrame = (RTCBitmapFrame) frame;
        // mLastBitmap starts null, so the first call always renders; a null bitmap from the frame
        // would throw here.
        if(!bitmapFrame.getBitmap().equals(mLastBitmap)){
            mLastProcessFrame = convertBase(frame);
            mLastBitmap = bitmapFrame.getBitmap();
        }
        return mLastProcessFrame;
    }

    @Override
    public void loadTexture(RTCVideoFrameBase frame) {
        RTCBitmapFrame bitmapFrame = (RTCBitmapFrame) frame;
        Bitmap bitmap = bitmapFrame.getBitmap();

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel, e.g. 1280×720 needs 921,600 ints, about 3.7 MB, on each upload.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // getPixels yields ARGB ints, and uploading them as RGBA bytes keeps each int's in-memory
        // byte order, which the fragment shader compensates for.
        IntBuffer buffer = IntBuffer.wrap(pixels);
        buffer.position(0);

        mTextureIn.rebuild(width, height);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureIn.getId());
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height,
                0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    @Override
    public void bindTexture() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureIn.getId());
        GLES20.glUniform1i(mTextureLoc, 0);
    }

    /**
     * Left empty because this shader has no matrix uniforms.
     */
    @Override
    public void bindParams() {

    }

    @Override
    public String getFragmentShader() {
        // On a little-endian device each ARGB int is stored as the bytes B, G, R, A, so the
        // sampled .r holds blue and .b holds red; swapping them restores the colour order.
        return "" +
                "precision highp float;\n" +
                "uniform sampler2D texture;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "   vec4 color_argb = texture2D(texture, vTextureCoordinate);\n" +
                "   gl_FragColor = vec4(color_argb.b, color_argb.g, color_argb.r, color_argb.a);\n" +
                "}\n";
    }

    @Override
    public String getVertexShader() {
        return "" +
                "precision highp float;\n" +
                "attribute vec2 position;\n" +
                "attribute vec2 textureCoordinate;\n" +
                "varying vec2 vTextureCoordinate;\n" +
                "void main () {\n" +
                "    vTextureCoordinate = textureCoordinate;\n" +
                "    gl_Position = vec4(position, 0, 1.0);\n" +
                "}\n";
    }

    @Override
    public void destroy(){
        // The input texture is released before the base deletes the framebuffer, buffers and
        // program.
        mTextureIn.release();
        super.destroy();
    }
}
