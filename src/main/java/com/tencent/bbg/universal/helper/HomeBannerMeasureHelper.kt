/*
 * Adjusts measure specs for banner views. When the view's layout params ask for MATCH_PARENT on an
 * axis and the parent passes AT_MOST, the spec becomes EXACTLY with the same size. Otherwise the
 * spec comes back unchanged.
 */
package com.tencent.bbg.universal.helper

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams
import kotlin.jvm.JvmStatic

object HomeBannerMeasureHelper {

    @JvmStatic
    fun makeWidthMeasureSpec(view: View, measureSpec: Int): Int {
        // Null layout params, a width other than MATCH_PARENT, or any mode besides AT_MOST all
        // fall through to the original spec.
        return view.layoutParams?.takeIf {
            it.width == LayoutParams.MATCH_PARENT
                    && MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST
        }?.let {
            // For example, AT_MOST 1080 becomes EXACTLY 1080, which makes the view fill the space
            // offered.
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(measureSpec), MeasureSpec.EXACTLY)
        } ?: measureSpec
    }

    @JvmStatic
    fun makeHeightMeasureSpec(view: View, measureSpec: Int): Int {
        // The same rule as the width check, applied to the height.
        return view.layoutParams?.takeIf {
            it.height == LayoutParams.MATCH_PARENT
                    && MeasureSpec.getMode(measureSpec) == MeasureSpec.AT_MOST
        }?.let {
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(measureSpec), MeasureSpec.EXACTLY)
        } ?: measureSpec
    }
}
