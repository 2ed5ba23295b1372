/*
 * Takes part in nested scrolling through the child's pre-scroll, where the header height given to
 * the setter bounds how much this view consumes itself.
 */
package com.tencent.bbg.ui_component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * 嵌套滑动时先滑动自身，直到头部（高度由 [setNestedScrollHeight] 给出）完全滑出，再交给内部列表滑动。
 */
class CustomNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    private var nestedScrollHeight = 0

    fun setNestedScrollHeight(height: Int) {
        nestedScrollHeight = height
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // 向上滑且头部还没滑出时，由自身消费
        if (dy > 0 && scrollY < nestedScrollHeight) {
            // Consumes no more than what is left of the header: height 300, scrollY 250 and dy 80
            // give 50 here, and the child scrolls the remaining 30.
            val scroll = minOf(dy, nestedScrollHeight - scrollY)
            scrollBy(0, scroll)
            consumed[1] = scroll
            return
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }
}
