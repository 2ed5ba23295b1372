/*
 * Holds one process-wide map from an image to its generated Palette. The palette transformations
 * fill it, and code holding the loaded image reads from it. A BitmapDrawable is keyed by its
 * bitmap, so a lookup by drawable finds a palette stored for the bare bitmap, and the reverse also
 * works. Any other drawable is keyed by its constant state.
 */
package com.tencent.bbg.base.framework.glide

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import java.util.WeakHashMap

object PaletteCache {

    /**
     * Weak keys let entries drop once the bitmap or constant state is collected; WeakHashMap is
     * not synchronized, so every access locks it.
     */
    private val weakCache = WeakHashMap<Any?, Palette?>()

    @JvmStatic
    fun getPaletteOrNull(drawable: Drawable): Palette? {
        // A drawable with a null constantState is looked up under the null key, which WeakHashMap
        // allows, so all such drawables share one entry.
        return when (drawable) {
            is BitmapDrawable -> synchronized(weakCache) { weakCache[drawable.bitmap] }
            else -> synchronized(weakCache) { weakCache[drawable.constantState] }
        }
    }

    @JvmStatic
    fun putPalette(drawable: Drawable, palette: Palette?) {
        when (drawable) {
            is BitmapDrawable -> synchronized(weakCache) { weakCache[drawable.bitmap] = palette }
            else -> synchronized(weakCache) { weakCache[drawable.constantState] = palette }
        }
    }

    @JvmStatic
    fun getPaletteOrNull(bitmap: Bitmap): Palette? {
        return synchronized(weakCache) { weakCache[bitmap] }
    }

    @JvmStatic
    fun putPalette(bitmap: Bitmap, palette: Palette?) {
        // Storing null replaces an earlier palette, and a later lookup then returns null just as
        // it would for a missing entry.
        synchronized(weakCache) { weakCache[bitmap] = palette }
    }
}
