/*
 * Special dimension codes; -1 and -2 equal Android's MATCH_PARENT and WRAP_CONTENT.
 */
package com.tencent.bbg.ibase.universal.css

object CssDimensions {
    const val UNSPECIFIED = 0
    const val MATCH_PARENT = -1
    const val WRAP_CONTENT = -2
}
