/*
 * Provides guards for posting work to views: a main-thread check, and checks that keep delayed
 * tasks from reaching a view whose activity is finishing or destroyed.
 */
package com.tencent.bbg.utils.common

import android.app.Activity
import android.os.Looper
import android.view.View

/**
 * View 相关的判断
 */
object ViewHelper {

    @JvmStatic
    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    /**
     * View 所在的 Activity 已结束或销毁时，不再向它投递任务
     */
    @JvmStatic
    fun canPostAction(view: View?): Boolean {
        if (view == null) {
            return false
        }
        // A context that resolves to no activity cannot be checked, so posting is allowed.
        val activity = ContextUtils.getActivityOrNull(view.context) ?: return true
        return !activity.isFinishing && !activity.isDestroyed
    }

    @JvmStatic
    fun postActionDelayed(view: View?, action: Runnable, delayMillis: Long): Boolean {
        if (!canPostAction(view)) {
            return false
        }
        // The view is non-null here because canPostAction returns false for null.
        return view!!.postDelayed(action, delayMillis)
    }
}
