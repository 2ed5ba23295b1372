/*
 * Subclass of BbgBorderDrawable whose shape hook draws a plain rectangle.
 */
package com.tencent.bbg.drawable

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class RoundBorderDrawable : BbgBorderDrawable() {
    override fun drawShape(canvas: Canvas, rectF: RectF, paint: Paint) {
        // Zero corner radii give square corners.
        canvas.drawRoundRect(rectF, 0f, 0f, paint)
    }
}
