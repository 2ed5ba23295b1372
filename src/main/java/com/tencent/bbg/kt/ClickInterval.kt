/*
 * Holds shared interval constants: 800L by default, and 1500L for activities and requests.
 */
package com.tencent.bbg.kt

object ClickInterval {
    const val DEFAULT_INTERVAL = 800L
    const val ACTIVITY_INTERVAL = 1500L
    const val REQUEST_INTERVAL = 1500L
}
