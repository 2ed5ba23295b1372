/*
 * Lets the superclass apply the wrapped bitmap transformation to a WebP drawable, then builds a
 * Palette from the first frame of the result and caches it against that drawable. A palette
 * failure is logged and the transformed resource is still returned.
 */
package com.tencent.bbg.base.framework.glide

import android.content.Context
import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.tencent.bbg.logger.Logger

class PaletteWebpTransformation(wrapped: Transformation<Bitmap>?) : WebpDrawableTransformation(wrapped) {

    companion object {
        private const val TAG = "PaletteWebpTransformation"
    }

    override fun transform(context: Context, resource: Resource<WebpDrawable>, outWidth: Int, outHeight: Int): Resource<WebpDrawable> {
        // Only the first frame is sampled, so the palette reflects the opening image of an
        // animation.
        val transformed = super.transform(context, resource, outWidth, outHeight)
        try {
            val drawable = transformed.get()
            // The drawable overload of putPalette chooses the key: the bitmap for a
            // BitmapDrawable, and the constant state otherwise.
            PaletteCache.putPalette(drawable, Palette.from(drawable.firstFrame).generate())
            Logger.i(TAG, "generate palette.")
        } catch (t: Throwable) {
            Logger.e(TAG, t)
        }
        return transformed
    }
}
