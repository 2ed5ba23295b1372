/*
 * A ViewPager that filters post and postDelayed through ViewHelper.canPostAction, forwarding to
 * the framework when it allows this view and otherwise discarding the runnable and returning
 * false.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.util.AttributeSet

import androidx.viewpager.widget.ViewPager

import com.tencent.bbg.utils.common.ViewHelper

open class BbgViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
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
