/*
 * Holds string constants that name toggles; HEARTBEAT_SHORT_TOGGLE also appears in
 * tabToggleDefaultValues.
 */
package com.tencent.bbg.itab

object TabToggleKey {
    const val RMONITOR_INIT_SWICH = "android_rmonitor_init_switch"

    const val HEARTBEAT_APP_BACKGROUND_UNREPORT = "config_heartbeat_when_app_background_unreport"

    //控制心跳短连长连接切换
    const val HEARTBEAT_SHORT_TOGGLE = "heartbeat_short"
}
