/*
 * A RecyclerView whose touch interception is decided by NestedScrollHelper, configured from XML
 * scale, weight and direction attributes. Every intercept call goes to the helper. The helper can
 * reach RecyclerView's own interception through the actualOnInterceptTouchEvent delegate callback.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.tencent.base.framework.R
import com.tencent.bbg.base.framework.helper.NestedScrollHelper
import com.tencent.bbg.base.framework.helper.NestedScrollHelper.Direction

open class NestedRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BlurAwareRecyclerView(context, attrs), NestedScrollHelper.Delegate {

    /**
     * Declared before init so the attribute setters there write into an existing helper.
     */
    private val nestedScrollHelper = NestedScrollHelper(view = this, delegate = this)

    init {
        // Without attrs no setter runs and the helper keeps its own initial values; with attrs,
        // missing scale and weight default to 1 and direction to NONE.
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.NestedRecyclerView)
            setNestedScrollScaleX(
                ta.getFloat(R.styleable.NestedRecyclerView_nestedScrollScaleX, 1f)
            )
            setNestedScrollScaleY(
                ta.getFloat(R.styleable.NestedRecyclerView_nestedScrollScaleY, 1f)
            )
            setNestedScrollWeightX(
                ta.getFloat(
                    R.styleable.NestedRecyclerView_nestedScrollWeightX,
                    1f
                )
            )
            setNestedScrollWeightY(
                ta.getFloat(
                    R.styleable.NestedRecyclerView_nestedScrollWeightY,
                    1f
                )
            )
            // The direction in which the MotionEvent is intercepted
            setNestedScrollDirection(
                ta.getInt(
                    R.styleable.NestedRecyclerView_nestedScrollDirection,
                    Direction.NONE.value
                )
            )

            ta.recycle()
        }
    }

    fun setNestedScrollWeightX(weight: Float) {
        nestedScrollHelper.weightX = weight
    }

    fun setNestedScrollWeightY(weight: Float) {
        nestedScrollHelper.weightY = weight
    }

    fun setNestedScrollScaleX(scale: Float) {
        nestedScrollHelper.scaleX = scale
    }

    fun setNestedScrollScaleY(scale: Float) {
        nestedScrollHelper.scaleY = scale
    }

    fun setNestedScrollDirection(direction: Int) {
        nestedScrollHelper.direction = direction.directionOf()
    }

    /**
     * Matches the int against each Direction's value; any other int, such as NONE's own value or
     * an unknown 99, maps to NONE.
     */
    private fun Int.directionOf(): Direction {
        return when (this) {
            Direction.HORIZONTAL.value -> Direction.HORIZONTAL

            Direction.VERTICAL.value -> Direction.VERTICAL

            else -> Direction.NONE
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returns whatever the helper decides; RecyclerView's default interception runs only if
        // the helper calls actualOnInterceptTouchEvent.
        return nestedScrollHelper.onInterceptTouchEvent(ev)
    }

    override fun actualOnInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Bypasses this class's override so the helper can reach RecyclerView's own logic without
        // recursing.
        return super.onInterceptTouchEvent(ev)
    }
}
