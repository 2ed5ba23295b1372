/*
 * Maps the three-state BoolType to Kotlin: toBoolean gives null for any value other than TRUE or
 * FALSE, while each is* check matches one value exactly.
 */
package com.tencent.bbg.base.framework.pb

import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType

fun BoolType.toBoolean(): Boolean? {
    return when (this) {
        BoolType.BOOL_TYPE_TRUE -> true
        BoolType.BOOL_TYPE_FALSE -> false
        else -> null
    }
}

fun BoolType.isTrue(): Boolean {
    return this == BoolType.BOOL_TYPE_TRUE
}

fun BoolType.isFalse(): Boolean {
    return this == BoolType.BOOL_TYPE_FALSE
}

fun BoolType.isNull(): Boolean {
    return this == BoolType.BOOL_TYPE_NONE
}
