/*
 * A MetaballView loading animation whose ball radius and spacing are 6dp and 10dp multiplied by a
 * scale factor. The scale comes from the BallLoadingView scale style attribute, defaulting to 1,
 * or is set at runtime through setScale.
 */
package com.tencent.bbg.danmu.chat

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import com.tencent.bbg.ui_component.R
import com.tencent.bbg.utils.common.DensityUtils

class HorizontalBallLoadingView : MetaballView {
    private var scale = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * For example, at scale 0.5 and a density of 2, the radius is 0.5 * 12 = 6px and the divider
     * is 0.5 * 20 = 10px, each truncated by toInt.
     */
    override fun getRadius(): Int = (scale * DensityUtils.dp2px(context, 6f)).toInt()

    override fun getItemDivider(): Int = (scale * DensityUtils.dp2px(context, 10f)).toInt()

    @SuppressLint("CustomViewStyleable")
    override fun parseStyle(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        val array =
            getContext().obtainStyledAttributes(attrs, R.styleable.BallLoadingView)
        scale = array.getFloat(R.styleable.BallLoadingView_scale, 1f)
        array.recycle()
    }

    /**
     * 设置比例并重新绘制
     */
    fun setScale(scale: Float) {
        // The base init() is re-run after the scale changes, and invalidate() requests a redraw
        // with the new sizes.
        this.scale = scale
        init()
        invalidate()
    }
}
