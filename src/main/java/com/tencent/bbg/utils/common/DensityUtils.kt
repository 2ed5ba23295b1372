/*
 * Converts between dp, sp and pixels using the context's display metrics. The to-px methods
 * truncate toward zero; the reverse ones return unrounded floats.
 */
package com.tencent.bbg.utils.common

import android.content.Context
import android.util.TypedValue

object DensityUtils {
    /**
     * 根据手机的分辨率从dp的单位转成为px(像素)
     */
    @JvmStatic
    fun dp2px(context: Context, dpVal: Float): Int {
        // Example: 10.5dp at density 1.5 is 15.75, and toInt drops the fraction to give 15.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal,
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 根据手机的分辨率从px(像素)的单位转成为dp
     */
    @JvmStatic
    fun px2dp(context: Context, pxVal: Float): Float {
        return (pxVal / context.resources.displayMetrics.density)
    }

    /**
     * 根据手机的分辨率从sp的单位转成为px(像素)
     */
    @JvmStatic
    fun sp2px(context: Context, spVal: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            spVal, context.resources.displayMetrics
        ).toInt()
    }

    /**
     * 根据手机的分辨率从px(像素)的单位转成为sp
     */
    @JvmStatic
    fun px2sp(context: Context, pxVal: Float): Float {
        // scaledDensity includes the user's font scale, so this differs from px2dp whenever font
        // size is changed.
        return pxVal / context.resources.displayMetrics.scaledDensity
    }
}
