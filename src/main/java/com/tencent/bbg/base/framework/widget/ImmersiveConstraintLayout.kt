/*
 * Pads a ConstraintLayout by window insets when fitsSystemWindows is set. The status bar flag
 * controls the left and top sides, and the navigation bar flag controls the right and bottom
 * sides. Each setter requests layout, but padding is recalculated only on the next insets
 * dispatch.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowInsets
import com.tencent.base.framework.R

open class ImmersiveConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BbgConstraintLayout(context, attrs) {

    // Whether to pad for the status bar
    private var fitsStatusBar: Boolean = false

    // Whether to pad for the navigation bar
    private var fitsNavigationBar: Boolean = true

    /**
     * Scratch rect reused on every dispatch; computeSystemWindowInsets writes the consumed insets
     * into it.
     */
    private val windowRect = Rect().apply { setEmpty() }

    /**
     * Runs after the flag initializers above, so values read here are not reset by those defaults.
     */
    init {
        attrs?.let {
            val ta =
                context.obtainStyledAttributes(attrs, R.styleable.ImmersiveConstraintLayout)
            setFitsStatusBar(
                ta.getBoolean(R.styleable.ImmersiveConstraintLayout_fitsStatusBar, false)
            )
            setFitsNavigationBar(
                ta.getBoolean(R.styleable.ImmersiveConstraintLayout_fitsNavigationBar, true)
            )
            ta.recycle()
        }
    }

    fun setFitsStatusBar(value: Boolean) {
        fitsStatusBar = value
        requestLayout()
    }

    fun setFitsNavigationBar(value: Boolean) {
        fitsNavigationBar = value
        requestLayout()
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return if (fitsSystemWindows) {
            // Returns the insets left over after this view's share, which continue on to the
            // children.
            val systemWindowInsets = computeSystemWindowInsets(insets, windowRect)

            applyInsets(insets = windowRect)

            systemWindowInsets
        } else {
            super.onApplyWindowInsets(insets)
        }
    }

    /**
     * Set paddings according to [fitsStatusBar] and [fitsNavigationBar] config.
     *
     * @see [fitsSystemWindows]
     */
    private fun applyInsets(insets: Rect) {
        // With both flags off no branch matches and the existing padding is kept; the defaults
        // (status off, navigation on) pad only right and bottom.
        when {
            fitsStatusBar && fitsNavigationBar -> setPadding(
                insets.left,
                insets.top,
                insets.right,
                insets.bottom
            )

            fitsStatusBar -> setPadding(insets.left, insets.top, 0, 0)

            fitsNavigationBar -> setPadding(0, 0, insets.right, insets.bottom)
        }
    }
}
