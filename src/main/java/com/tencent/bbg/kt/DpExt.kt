/*
 * Wraps the dp extension in function forms. The top-level function is named dpOf on the JVM
 * because Int.getDp() already compiles to a static getDp(int) with the same signature.
 */
package com.tencent.bbg.kt

/**
 * The call forms of [dp] that the cell and manage-panel code use: dp converted to px with the
 * system display metrics.
 */
fun Int.getDp(): Int = dp

fun Float.getDp(): Float = dp

@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp
