/*
 * Frame layout that posts actions only when ViewHelper.canPostAction accepts it, and acts as a
 * Checkable that pushes its checked state down to its children. The state lives in mChecked. Both
 * toggle and setChecked go through the same change check, then refresh the drawable state and
 * update the children.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.tencent.bbg.utils.common.ViewHelper

/**
 * <pre>
 * Desc: 修改父类[FrameLayout]，实现[Checkable]，选中状态同步给子控件
 */
open class BbgFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Checkable {

    private var mChecked: Boolean = false

    override fun post(action: Runnable?): Boolean {
        if (ViewHelper.canPostAction(this)) {
            return super.post(action)
        }
        return false
    }

    override fun postDelayed(action: Runnable?, delayMillis: Long): Boolean {
        if (ViewHelper.canPostAction(this)) {
            return super.postDelayed(action, delayMillis)
        }
        return false
    }

    override fun toggle() {
        isChecked = !mChecked
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    /**
     * Setting the current value again does nothing, so children are only touched on a real change.
     */
    override fun setChecked(checked: Boolean) {
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState()
            dispatchSetChecked(mChecked)
        }
    }

    /**
     * Only direct children that implement Checkable are updated; deeper descendants and other
     * views keep their own state.
     */
    private fun dispatchSetChecked(checked: Boolean) {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child is Checkable) {
                child.isChecked = checked
            }
        }
    }
}
