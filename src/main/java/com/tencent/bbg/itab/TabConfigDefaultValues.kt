package com.tencent.bbg.itab

// key为TabConfig默认值的key
val tabConfigDefaultValues: Map<String, Any> = linkedMapOf<String, Any>(
    TabConfigKey.HEARTBEAT_TIME_INTERVAL_KEY to 15,
        TabConfigKey.HEARTBEAT_REQUEST_RETRY_COUNT_KEY to 3,
    TabConfigKey.LONG_LINK_PING_INTERVAL_KEY to 270
)
