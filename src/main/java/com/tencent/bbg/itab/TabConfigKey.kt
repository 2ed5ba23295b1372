/*
 * Holds the string keys for config values; the first three have entries in tabConfigDefaultValues,
 * but the popup duration key does not.
 */
package com.tencent.bbg.itab

object TabConfigKey {
    const val HEARTBEAT_TIME_INTERVAL_KEY = "heartbeat_time_interval"
    const val HEARTBEAT_REQUEST_RETRY_COUNT_KEY = "heartbeat_request_retry_count"
    const val LONG_LINK_PING_INTERVAL_KEY = "long_link_ping_interval"

    /**
     * 首页遮罩层展示时长
     */
    const val MAIN_TELEGRAM_POPUP_SHOW_DURATION_KEY = "main_telegram_popup_show_duration"
}
