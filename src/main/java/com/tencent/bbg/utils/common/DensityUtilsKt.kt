@file:JvmName("DensityUtilsKt")

package com.tencent.bbg.utils.common

import com.tencent.bbg.App

/**
 * dp to px
 * @receiver dp
 * @return px
 */
fun Float.topx(): Int {
    // Uses the application context, so values follow its display metrics rather than an
    // Activity's.
    return DensityUtils.dp2px(App.context, this)
}

/**
 * px to dp
 * @receiver px
 * @return dp
 */
fun Float.todp(): Float {
    return DensityUtils.px2dp(App.context, this)
}

/**
 * dp to px
 * @receiver dp
 * @return px
 */
fun Int.topx(): Int {
    return DensityUtils.dp2px(App.context, this.toFloat())
}

/**
 * px to dp
 * @receiver px
 * @return dp
 */
fun Int.todp(): Float {
    return DensityUtils.px2dp(App.context, this.toFloat())
}
