/*
 * Origin of a scheme; each constant carries a lowercase string form.
 */
package com.tencent.bbg.module.scheme

enum class SchemeFrom(val from: String) {
    UNKNOWN("unknown"),
    LOCAL("local"),
    REMOTE("remote")
}
