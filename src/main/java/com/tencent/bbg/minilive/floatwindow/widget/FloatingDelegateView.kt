/*
 * A plain View whose hide sets INVISIBLE and also makes draw skip all drawing; show reverses both
 * flags. isFirstLayout is set on each attach and cleared by the next onLayout, and it only feeds
 * debug logging. When DEBUG is true, draw outlines the measured bounds in green and debug logs
 * under TAG. When it is false, the lambda passed to debug is never evaluated.
 */
package com.tencent.bbg.minilive.floatwindow.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Log
import android.view.View

internal class FloatingDelegateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "FloatingDelegateView"
        private const val DEBUG = false
    }

    private val debugPaint: Paint by lazy {
        Paint().apply {
            color = Color.GREEN
            style = Paint.Style.STROKE
            strokeWidth = 4f
            isAntiAlias = true
            isFilterBitmap = true
        }
    }

    private var isFirstLayout = true
    private var isShowing = true

    fun show(){
        isShowing = true
        visibility = View.VISIBLE
    }

    fun hide(){
        isShowing = false
        visibility = View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isFirstLayout = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        debug { "[onLayout] isFirstLayout:$isFirstLayout" }
        if (isFirstLayout) {
            isFirstLayout = false
            debug { "[onLayout] isFirstLayout:$isFirstLayout, left:$left, top:$top, right:$right, bottom:$bottom" }
        }
    }

    override fun draw(canvas: Canvas) {
        // Checked before super.draw, so nothing is drawn while hidden, even if visibility is set
        // back to VISIBLE without calling show.
        if (!isShowing){
            return
        }
        super.draw(canvas)
        if (DEBUG) {
           canvas.drawRect(
               0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat(), debugPaint
           )
        }
    }

    private inline fun debug(block: () -> String) {
        if (!DEBUG) return
        Log.d(TAG, block())
    }
}
