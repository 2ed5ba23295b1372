/*
 * Holds the list of rules the host sets, searched by exact key.
 */
package com.tencent.qmethod.monitor.config

import com.tencent.qmethod.monitor.config.bean.ConfigRule

/**
 * 宿主设置的监控规则集合
 */
class RuleConfig {

    val rules = mutableListOf<ConfigRule>()

    /**
     * 按模块、api 与页面查找规则
     */
    fun findRule(module: String, api: String, page: String): ConfigRule? =
        rules.firstOrNull { it.module == module && it.api == api && it.page == page }
}
