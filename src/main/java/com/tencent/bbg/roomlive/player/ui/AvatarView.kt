/*
 * An image view that can draw a ring around its content. Stroke color and width come from the
 * AvatarView styleable attributes at construction. onSizeChanged derives the center and radius
 * from the view's width, and onDraw draws the ring over the image only while showStroke is on.
 * Enabling the stroke pads the image by the stroke width so that the ring sits outside it.
 */
package com.tencent.bbg.roomlive.player.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R

/**
 * Avatar View, can stroke
 */
class AvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var imageStrokeWidth = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var imageRadius = 0f
    private var imageStrokeRadius = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Reads false whenever the stroke width is zero, even after being set true.
     */
    var showStroke = false
        get() = field && imageStrokeWidth > 0

        set(value) {
            field = value
            // A 4px stroke gives 4px padding on each side, shrinking the image inside the ring.
            val padding = if (value) imageStrokeWidth.toInt() else 0
            setPadding(padding, padding, padding, padding)
            postInvalidate()
        }

    var strokeColor: Int = 0
        set(value) {
            field = value
            paint.color = value
            postInvalidate()
        }

    init {
        initAttr(context, attrs)
        initPaint()
    }

    private fun initAttr(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
        // Assigning through the property setter already updates paint.color here, before initPaint
        // runs.
        strokeColor = typedArray.getColor(R.styleable.AvatarView_avatarStrokeColor, Color.TRANSPARENT)
        imageStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.AvatarView_avatarStrokeWidth, 0).toFloat()
        typedArray.recycle()
    }

    private fun initPaint() {
        paint.apply {
            color = strokeColor
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            isAntiAlias = true
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        centerX = width / 2f
        centerY = height / 2f
        this.imageRadius = centerX - imageStrokeWidth
        // Half the stroke width is subtracted so the ring's outer edge meets the view edge. For
        // example, width 100 and stroke 4 give a radius of 48, so the ring spans 46 to 50. The
        // radius uses centerX only, so height does not affect it.
        this.imageStrokeRadius = centerX - imageStrokeWidth / 2
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas ?: return
        Logger.d("MWL", "AvatarView onDraw ${showStroke}, strokeWidth: $imageStrokeWidth")
        if (showStroke) {
            drawImageStroke(canvas)
        }
    }

    private fun drawImageStroke(canvas: Canvas) {
        // Paint settings are reapplied on every draw, so later changes to the stroke width take
        // effect.
        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = imageStrokeWidth ////画笔宽度
        canvas.drawCircle(centerX, centerY, imageStrokeRadius, paint)
    }

}
