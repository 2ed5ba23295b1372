/*
 * Clips a CardView to a rounded rectangle whose four corners can each have their own radius. Radii
 * come from styled attributes at construction or from the four properties, whose setters write
 * into radiusArray. draw builds a fresh path from that array on every pass.
 */
package com.tencent.bbg.web.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.tencent.bbg.web.R

class CustomRoundCardView : CardView {
    private var rect = Rect()
    private val path = Path()
    // Corner radii in Path.addRoundRect order: top-left, top-right, bottom-right, bottom-left
    private val radiusArray: FloatArray by lazy {
        floatArrayOf(tlRadius, tlRadius, trRadius, trRadius, brRadius, brRadius, blRadius, blRadius)
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs == null) {
            // Without attrs, radius and background keep the CardView defaults and every corner
            // radius stays 0.
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundCardView)
        // CardView's own corner rounding is zeroed so only the clip path shapes the corners.
        radius = 0f
        tlRadius = typedArray.getDimension(R.styleable.CustomRoundCardView_topLeftRadius, 0f)
        trRadius = typedArray.getDimension(R.styleable.CustomRoundCardView_topRightRadius, 0f)
        brRadius =
                typedArray.getDimension(R.styleable.CustomRoundCardView_bottomRightRadius, 0f)
        blRadius =
                typedArray.getDimension(R.styleable.CustomRoundCardView_bottomLeftRadius, 0f)
        background = ColorDrawable()

        typedArray.recycle()
    }

    /**
     * A setter updates the array only, so the new shape appears at the next draw.
     */
    var tlRadius: Float = 0f
        set(value) {
            field = value
            radiusArray[0] = value
            radiusArray[1] = value
        }
    var trRadius: Float = 0f
        set(value) {
            field = value
            radiusArray[2] = value
            radiusArray[3] = value
        }

    var blRadius: Float = 0f
        set(value) {
            field = value
            radiusArray[6] = value
            radiusArray[7] = value
        }

    var brRadius: Float = 0f
        set(value) {
            field = value
            radiusArray[4] = value
            radiusArray[5] = value
        }

    override fun draw(canvas: Canvas?) {
        // With tlRadius 12 and the rest 0, the array is [12,12,0,0,0,0,0,0], so only the top-left
        // corner is rounded.
        getDrawingRect(rect)
        path.reset()
        path.addRoundRect(
                rect.left.toFloat(),
                rect.top.toFloat(),
                rect.right.toFloat(), rect.bottom.toFloat(),
                radiusArray,
                Path.Direction.CW
        )
        canvas?.save()
        // The clip is saved and restored around super.draw, so it limits only this view's drawing,
        // children included.
        canvas?.clipPath(path, Region.Op.INTERSECT)
        super.draw(canvas)
        canvas?.restore()
    }
}
