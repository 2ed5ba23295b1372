/*
 * Holds 150L as a shared default animation duration.
 */
package com.tencent.bbg.kt

object AnimDuration {
    const val DEFAULT_DURATION = 150L
}
