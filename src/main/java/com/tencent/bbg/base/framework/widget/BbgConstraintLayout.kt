/*
 * Constraint layout whose post and postDelayed pass the action to the framework only when
 * ViewHelper.canPostAction returns true for this view. Otherwise the action is dropped and false
 * is returned, so callers cannot count on it running.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.bbg.utils.common.ViewHelper

open class BbgConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        private const val TAG = "BbgConstraintLayout"
        private const val DEBUG = false
    }

    override fun requestLayout() {
        super.requestLayout()
    }

    override fun post(action: Runnable?): Boolean {
        if (ViewHelper.canPostAction(this)) {
            return super.post(action)
        }
        return false
    }

    /**
     * Same gate as post; the delay is passed through unchanged when the action is accepted.
     */
    override fun postDelayed(action: Runnable?, delayMillis: Long): Boolean {
        if (ViewHelper.canPostAction(this)) {
            return super.postDelayed(action, delayMillis)
        }
        return false
    }

}
