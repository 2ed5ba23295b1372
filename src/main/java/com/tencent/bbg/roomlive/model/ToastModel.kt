/*
 * Describes a toast to show: its message, a numeric type that defaults to 1, and a long flag that
 * defaults to false.
 */
package com.tencent.bbg.roomlive.model

data class ToastModel(
    val msg: String,
    val type: Int = 1,
    val long: Boolean = false
)
