/*
 * Treats only code 0 as a successful network result.
 */
@file:JvmName("AbstractPBRequestKt")

package com.tencent.bbg.base.framework.model

fun Int.isNetSuc(): Boolean = this == 0
