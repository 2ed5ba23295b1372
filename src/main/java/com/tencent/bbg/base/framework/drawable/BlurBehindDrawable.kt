/*
 * Wraps a single background drawable in a LayerDrawable so that an optional blur helper can draw
 * on the same canvas.
 */
package com.tencent.bbg.base.framework.drawable

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import com.tencent.bbg.base.framework.widget.BlurBehindChildHelper

internal class BlurBehindDrawable(
  backgroundDrawable: Drawable?,
  private val blurBehindChildHelper: BlurBehindChildHelper?,
) : LayerDrawable(arrayOf(backgroundDrawable)) {

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
    // The helper draws after the background, so its output sits on top; with a null helper only
    // the background is drawn.
    blurBehindChildHelper?.onDraw(canvas)
  }
}
