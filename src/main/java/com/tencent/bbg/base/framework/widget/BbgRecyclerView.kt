/*
 * Recycler view built on NestedRecyclerView whose post and postDelayed pass the action on only
 * when ViewHelper.canPostAction accepts this view.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.bbg.utils.common.ViewHelper

/**
 * <pre>
 * Desc: 继承[NestedRecyclerView]
 */
open class BbgRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedRecyclerView(context, attrs) {

    /**
     * When refused, the action is dropped and false is returned.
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
