/*
 * Outcome of handling a scheme; handled defaults to false when omitted.
 */
package com.tencent.bbg.module.scheme

data class SchemeResult(
    val handled: Boolean = false
)
