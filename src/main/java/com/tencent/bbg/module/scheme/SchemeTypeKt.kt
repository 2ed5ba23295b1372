/*
 * Maps a string to the SchemeType with an equal value, case-sensitively; null or unmatched strings
 * give UNKNOWN.
 */
@file:JvmName("SchemeTypeKt")

package com.tencent.bbg.module.scheme

fun schemeTypeOf(value: String?): SchemeType {
    return when (value) {
        SchemeType.PAGE.value -> SchemeType.PAGE
        SchemeType.SERVICE.value -> SchemeType.SERVICE
        SchemeType.DIALOG.value -> SchemeType.DIALOG
        else -> SchemeType.UNKNOWN
    }
}
