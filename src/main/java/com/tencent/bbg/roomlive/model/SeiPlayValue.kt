/*
 * Carries the single play-key string placed in an SEI payload.
 */
package com.tencent.bbg.roomlive.model

data class SeiPlayValue(
    val seiPlayKey: String,
)
