/*
 * Adds a toDetail extension that returns the performance info's toString text.
 */
package com.tencent.android.cloudgame

import com.tencent.assistant.cloudgame.api.bean.CustomGmCgPlayPerfInfo

fun CustomGmCgPlayPerfInfo.toDetail(): String {
    return this.toString()
}
