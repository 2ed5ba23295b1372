/*
 * Fakes heavier font weights by stroking each glyph's outline as well as filling it, with the
 * weight read once from XML.
 */
package com.tencent.bbg.ui_component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 支持 500, 600 和 800 的字重, 默认 400
 */
class TextViewWithWeight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    companion object {
        const val FONT_WEIGHT_NORMAL = 400

        const val FONT_WEIGHT_MEDIUM = 500

        const val FONT_WEIGHT_SEMI_BOLD = 600

        const val FONT_WEIGHT_EXTRA_BOLD = 800

    }

    private var customWeight: Int = FONT_WEIGHT_NORMAL

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.TextViewWithWeight, 0, 0
        )
        // A missing attribute falls back to 400, which leaves the paint untouched.
        customWeight = attributes.getInt(R.styleable.TextViewWithWeight_customWeight, FONT_WEIGHT_NORMAL)
        attributes.recycle()
    }
    /**
     * For any weight other than 400 the paint fills and strokes each glyph; 500, 600 and 800 map
     * to 0.9, 1.8 and 3.6 pixel strokes, each step doubling, and other values get a stroke width
     * of 0.
     */
    override fun onDraw(canvas: Canvas?) {
        if (customWeight != FONT_WEIGHT_NORMAL) {
            paint.style = Paint.Style.FILL_AND_STROKE
            paint.strokeWidth = when (customWeight) {
                500 -> 0.9f
                600 -> 1.8f
                800 -> 3.6f
                else -> 0f
            }
        }
        super.onDraw(canvas)
    }
}
