/*
 * Renders each shape of the border drawable as an oval inscribed in the given rectangle.
 */
package com.tencent.bbg.drawable

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

class OvalBorderDrawable : BbgBorderDrawable() {

    override fun drawShape(canvas: Canvas, rectF: RectF, paint: Paint) {
        canvas.drawOval(rectF, paint)
    }
}
