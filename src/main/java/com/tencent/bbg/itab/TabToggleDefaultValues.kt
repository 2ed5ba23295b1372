/*
 * An ordered set of toggle keys with defaults, holding only HEARTBEAT_SHORT_TOGGLE.
 */
package com.tencent.bbg.itab

val tabToggleDefaultValues: Set<String> = linkedSetOf(
    TabToggleKey.HEARTBEAT_SHORT_TOGGLE
)
