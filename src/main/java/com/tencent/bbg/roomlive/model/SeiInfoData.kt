/*
 * Pairs an SEI type string with an optional play-value payload.
 */
package com.tencent.bbg.roomlive.model

data class SeiInfoData(
    val type: String,
    val data: SeiPlayValue?
)
