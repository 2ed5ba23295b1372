/*
 * Returns a new dark-gray, filled, anti-aliased Paint on each invoke, so callers never share one
 * mutable instance.
 */
package com.tencent.bbg.minilive.floatwindow.widget

import android.graphics.Color
import android.graphics.Paint

object BackgroundPaintFactory : Function0<Paint> {
    override fun invoke(): Paint = Paint().apply {
        color = Color.DKGRAY
        style = Paint.Style.FILL
        isAntiAlias = true
        isFilterBitmap = true
    }
}
