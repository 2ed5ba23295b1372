/*
 * Creates one GL texture lazily and reallocates it only when asked for a new size. rebuild
 * generates the id on its first call, sets linear filtering and edge clamping, allocates empty
 * RGBA storage and records the size. Callers such as the YUV convertor then overwrite the
 * contents. release deletes the id and zeroes the size, so the next rebuild starts over.
 */
package com.tencent.rtcengine.core.common.video.videoprocess.frameconvertor;

import android.opengl.GLES20;

/**
 * An RGBA 2D texture of the current GL context, bound to its texture unit and (re)allocated at
 * the size asked for.
 */
public class Texture2D {
    /**
     * Texture unit offset from GL_TEXTURE0 that rebuild activates; the no-argument constructor
     * uses unit 0.
     */
    private final int unit;
    private int id;
    private int width;
    private int height;

    public Texture2D() {
        this(0);
    }

    public Texture2D(int unit) {
        this.unit = unit;
    }

    /**
     * Creates the texture on first use; reallocates its storage when the size changes.
     */
    public void rebuild(int width, int height) {
        // With an existing id and the same size there is nothing to do, so a call on every frame
        // costs only this check. Example: rebuild(640, 360) twice allocates storage once;
        // rebuild(640, 480) afterwards reallocates it under the same id.
        if (id != 0 && width == this.width && height == this.height) {
            return;
        }
        if (id == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            id = ids[0];
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, id);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, null);
        this.width = width;
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public int getUnit() {
        return unit;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void release() {
        if (id != 0) {
            GLES20.glDeleteTextures(1, new int[]{id}, 0);
            id = 0;
        }
        width = 0;
        height = 0;
    }
}
