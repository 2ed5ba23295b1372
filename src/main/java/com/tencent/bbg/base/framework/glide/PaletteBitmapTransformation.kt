/*
 * Applies an optional wrapped Glide bitmap transformation, then computes a Palette from the
 * resulting bitmap and stores it in PaletteCache, keyed by that bitmap. A palette failure is
 * logged and never stops the load. equals, hashCode and the disk cache key all defer to the
 * wrapped transformation.
 */
package com.tencent.bbg.base.framework.glide

import android.content.Context
import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.tencent.bbg.logger.Logger
import java.security.MessageDigest

class PaletteBitmapTransformation(private val wrapped: Transformation<Bitmap>? = null) : Transformation<Bitmap> {

    companion object {
        private const val TAG = "PaletteBitmapTransformation"
    }

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        val transformed = wrapped?.transform(context, resource, outWidth, outHeight)
        // This is null only when nothing is wrapped, in which case the original resource passes
        // through unchanged.
        val bitmapResource = transformed ?: resource
        try {
            val bitmap = bitmapResource.get()
            // The palette is generated synchronously inside transform, so it is already cached by
            // the time Glide returns the bitmap.
            PaletteCache.putPalette(bitmap, Palette.from(bitmap).generate())
            Logger.i(TAG, "generate palette.")
        } catch (t: Throwable) {
            Logger.e(TAG, t)
        }
        return bitmapResource
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is PaletteBitmapTransformation -> wrapped == other.wrapped
            else -> false
        }
    }

    /**
     * Matches equals: two instances with equal wrapped transformations, or with none, hash alike,
     * giving 0 when nothing is wrapped.
     */
    override fun hashCode(): Int = wrapped?.hashCode() ?: 0

    /**
     * The palette step adds nothing to the key, so the disk cache key is the same as for the
     * wrapped transformation alone. With nothing wrapped, the digest is left untouched.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        wrapped?.updateDiskCacheKey(messageDigest)
    }
}
