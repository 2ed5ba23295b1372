/*
 * Walks a Context's ContextWrapper base chain to find the Activity that wraps it.
 */
package com.tencent.bbg.utils.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * context操作相关
 */
object ContextUtils {

    /**
     * 安全获取Activity
     */
    @JvmStatic
    fun getActivityOrNull(context: Context): Activity? {
        val contexts = arrayListOf<Context>()
        var tmpContext = context
        while (tmpContext !is Activity) {
            // A context seen before means the chain loops, so return rather than spin forever.
            if (contexts.contains(tmpContext)) {
                return null
            }
            // A non-Activity, non-wrapper base ends the chain without an Activity.
            if (tmpContext !is ContextWrapper) {
                return null
            }
            contexts.add(tmpContext)
            tmpContext = tmpContext.baseContext
        }
        return tmpContext
    }
}
