/*
 * Copies one GL texture into another through a single framebuffer object that this class owns.
 * Call setup once on the GL thread before any copy, and call destroy when finished to delete the
 * framebuffer.
 */
package com.tencent.rtcengine.core.common.video.videoprocess;

import android.opengl.GLES20;

public class TextureCopyUtil {

    public int[] mFbo = new int[1];

    public void setup() {
        GLES20.glGenFramebuffers(1, mFbo, 0);
    }

    public void destroy() {
        GLES20.glDeleteFramebuffers(1, mFbo, 0);
    }

    /**
     * The destination texture must already be allocated at least width x height. The region copied
     * is fixed at offset 0,0 in both textures. Non-positive sizes or negative ids throw before any
     * GL state changes.
     */
    public void copy(int width, int height, int srcTexureId, int dstTexureId) throws IllegalArgumentException {

        if (width <= 0 || height <= 0 || srcTexureId < 0 || dstTexureId < 0) {
            throw new IllegalArgumentException();
        }

        // Attach the source texture to the framebuffer and read it into the destination texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFbo[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, srcTexureId, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, dstTexureId);
        // glCopyTexSubImage2D reads from the bound framebuffer's color attachment, so the source
        // must stay attached until this call.
        GLES20.glCopyTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, 0, 0, width, height);
        // The source is detached and the default framebuffer restored so later drawing does not go
        // into this FBO. The destination texture is left bound.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, 0, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);

    }
}
