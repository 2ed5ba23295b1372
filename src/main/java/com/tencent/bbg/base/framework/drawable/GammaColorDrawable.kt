/*
 * Fills its bounds with a colour blended between a start colour and an end colour, using Lottie's
 * GammaEvaluator and a factor from 0 to 1. Colours are set as ints or parsed from strings, and
 * each setter redraws only when the value actually changes. setFactor clamps its input, and draw
 * recomputes the paint colour from the current factor on every frame.
 */
package com.tencent.bbg.base.framework.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.airbnb.lottie.utils.GammaEvaluator
import android.view.animation.LinearInterpolator
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

class GammaColorDrawable: Drawable() {
  private val drawPaint: Paint = Paint()
  /**
   * LinearInterpolator returns its input unchanged, so the stored factor is simply the clamped
   * value.
   */
  private val interpolator: LinearInterpolator = LinearInterpolator()
  private var startColor: Int = 0
  private var endColor: Int = 0
  /**
   * The last string accepted, so passing the same string again skips parsing.
   */
  private var startColorString: String = COLOR_TRANSPARENT
  private var endColorString: String = COLOR_TRANSPARENT
  private var factor: Float = FACTOR_MIN

  init {
    drawPaint.apply {
      isAntiAlias = true
      isFilterBitmap = true
      style = Paint.Style.FILL
    }
  }

  fun setFactor(factor: Float) {
    // Clamped to the range 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
    val f = interpolator.getInterpolation(factor.coerceAtLeast(FACTOR_MIN).coerceAtMost(FACTOR_MAX))
    if (f != this.factor) {
      this.factor = f
      invalidateSelf()
    }
  }

  fun setStartColorString(color: String?) {
    // Null, empty or unchanged strings are ignored; an unparseable string returns early and leaves
    // both the stored string and the colour as they were.
    if (!color.isNullOrEmpty() && color != startColorString) {
      val c = color.parseColorOrNull() ?: return
      startColorString = color
      setStartColor(c)
    }
  }

  fun setStartColor(color: Int) {
    if (color != startColor) {
      startColor = color
      invalidateSelf()
    }
  }

  fun setEndColorString(color: String?) {
    if (!color.isNullOrEmpty() && color != endColorString) {
      val c = color.parseColorOrNull() ?: return
      endColorString = color
      setEndColor(c)
    }
  }

  fun setEndColor(color: Int) {
    if (color != endColor) {
      endColor = color
      invalidateSelf()
    }
  }

  override fun draw(canvas: Canvas) {
    val bounds: Rect = bounds
    // A factor of 0 gives startColor, 1 gives endColor, and 0.5 gives a midpoint blended in gamma
    // space rather than a plain RGB average.
    drawPaint.color = GammaEvaluator.evaluate(
      factor,
      startColor,
      endColor
    )
    // The rectangle starts at the canvas origin and takes only the width and height of bounds.
    canvas.drawRect(0F, 0F, bounds.width().toFloat(), bounds.height().toFloat(), drawPaint)
  }

  override fun setAlpha(alpha: Int) {
    drawPaint.alpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    drawPaint.colorFilter = colorFilter
  }

  @Deprecated("Deprecated in Java")
  override fun getOpacity(): Int {
    // This always reports TRANSLUCENT, whatever the two colours are.
    return PixelFormat.TRANSLUCENT
  }

  private fun String?.parseColorOrNull(): Int? {
    if (this.isNullOrEmpty()) return null
    // Color.parseColor throws for formats it does not know; runCatching turns that into null. For
    // example, "#FF0000" parses.
    return kotlin.runCatching { Color.parseColor(this) }.getOrNull()
  }

  companion object {
    private const val ALPHA_OPAQUE = 0xFF
    private const val COLOR_TRANSPARENT = "0x00000000"
    private const val FACTOR_MIN = 0F
    private const val FACTOR_MAX = 1F
  }

  @Suppress("SameParameterValue")
  private fun clone(origin: Int, alphaFactor: Float): Int =
    Color.argb(
      (alphaFactor * Color.alpha(origin)).toInt().coerceAtMost(ALPHA_OPAQUE),
      Color.red(origin),
      Color.green(origin),
      Color.blue(origin)
    )
}
