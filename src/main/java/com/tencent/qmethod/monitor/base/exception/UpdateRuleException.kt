/*
 * Thrown when a monitoring rule is built with invalid arguments; as an IllegalArgumentException,
 * its message combines the fail type and the optional detail.
 */
package com.tencent.qmethod.monitor.base.exception

/**
 * 更新监控规则失败：规则构造时参数不合法
 */
class UpdateRuleException(
    val failType: UpdateRuleFailType,
    val detail: String = ""
) : IllegalArgumentException("update rule failed: $failType $detail") {

    enum class UpdateRuleFailType {
        // 没有设置页面
        EMPTY_PAGE,
        // 页面重复设置
        REPEAT_PAGE,
        // 模块名为空
        EMPTY_MODULE,
        // api 不支持该通用规则
        NOT_SUPPORT_RULE
    }
}
