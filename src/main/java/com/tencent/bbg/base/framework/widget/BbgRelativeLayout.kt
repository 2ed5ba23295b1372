/*
 * Relative layout that passes posted and delayed actions to the framework only when
 * ViewHelper.canPostAction returns true for it.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.tencent.bbg.utils.common.ViewHelper

/**
 * <pre>
 * Desc: 修改父类[RelativeLayout]
 */
open class BbgRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Otherwise the action is discarded and false is returned, so it never runs.
     */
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
}
