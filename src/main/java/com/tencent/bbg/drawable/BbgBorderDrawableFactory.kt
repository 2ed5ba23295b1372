/*
 * Builds oval border drawables with an optional bitmap and borders. The given borders are attached
 * only when a bitmap is also passed, so a null bitmap yields a drawable with neither.
 */
package com.tencent.bbg.drawable

import android.graphics.Bitmap

object BbgBorderDrawableFactory {

    @JvmStatic
    fun createOvalBorderDrawable(
            bitmap: Bitmap? = null,
            borders: List<BbgBorderDrawable.Border> = emptyList()
    ): BbgBorderDrawable {
        return OvalBorderDrawable().apply {
            if (bitmap != null) {
                setBitmapResource(bitmap)
                borders.forEach {
                    addBitmapBorder(it)
                }
            }
        }
    }
}
