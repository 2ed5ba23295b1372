package com.tencent.bbg.base.framework.glide

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import java.util.WeakHashMap

object PaletteCache {

    /**
     * Weak keys let entries drop once the bitmap or constant state is collected; WeakHashMap is
     * not synchronized.
     */
    private val weakCache = WeakHashMap<Any?, Palette?>()

    @JvmStatic
    fun getPaletteOrNull(drawable: Drawable): Palette? {
        return when (drawable) {
            is BitmapDrawable -> weakCache[drawable.bitmap]
            else -> weakCache[drawable.constantState]
        }
    }

    @JvmStatic
    fun putPalette(drawable: Drawable, palette: Palette?) {
        when (drawable) {
            is BitmapDrawable -> weakCache[drawable.bitmap] = palette
            else -> weakCache[drawable.constantState] = palette
        }
    }

    @JvmStatic
    fun getPaletteOrNull(bitmap: Bitmap): Palette? {
        return weakCache[bitmap]
    }

    @JvmStatic
    fun putPalette(bitmap: Bitmap, palette: Palette?) {
        weakCache[bitmap] = palette
    }
}
