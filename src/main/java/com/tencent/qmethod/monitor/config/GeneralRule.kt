/*
 * Lists every background and foreground strategy pair a sensitive API can follow. Each name reads
 * as BACK_x_AND_FRONT_y. BaseRuleBuilder.submitRule rejects a pair that CheckRuleHelper does not
 * list for that module and API.
 */
package com.tencent.qmethod.monitor.config

/**
 * 通用规则: the strategy a sensitive api follows in the background and in the foreground
 * (normal call, ban, cache in memory, cache only, storage).
 */
enum class GeneralRule {
    BACK_NORMAL_AND_FRONT_NORMAL,
    BACK_BAN_AND_FRONT_BAN,
    BACK_BAN_AND_FRONT_NORMAL,
    BACK_BAN_AND_FRONT_CACHE,
    BACK_BAN_AND_FRONT_STORAGE,
    BACK_CACHE_AND_FRONT_CACHE,
    BACK_CACHE_AND_FRONT_NORMAL,
    BACK_CACHE_ONLY_AND_FRONT_CACHE,
    BACK_CACHE_ONLY_AND_FRONT_CACHE_ONLY,
    BACK_CACHE_ONLY_AND_FRONT_NORMAL,
    BACK_CACHE_ONLY_AND_FRONT_STORAGE,
    BACK_STORAGE_AND_FRONT_STORAGE
}
