/*
 * Collects one module's rule settings for a set of APIs and validates them on submit. Per-page
 * strategy settings live in the maps. submitRule checks every configured strategy against what
 * CheckRuleHelper supports for each API. addOrUpdateConfigRule puts a rule into the shared
 * RuleConfig and keeps one rule per module, API and page.
 */
package com.tencent.qmethod.monitor.config.builder

import com.tencent.qmethod.monitor.base.exception.UpdateRuleException
import com.tencent.qmethod.monitor.config.CacheTime
import com.tencent.qmethod.monitor.config.CheckRuleHelper
import com.tencent.qmethod.monitor.config.GeneralRule
import com.tencent.qmethod.monitor.config.HighFrequency
import com.tencent.qmethod.monitor.config.RuleConfig
import com.tencent.qmethod.monitor.config.Silence
import com.tencent.qmethod.monitor.config.bean.ConfigRule

/**
 * 规则构造基类：收集一个模块及其 api 的规则设置，提交时写入 [ruleConfig]
 */
abstract class BaseRuleBuilder(
    protected val ruleConfig: RuleConfig,
    protected val module: String,
    protected val apis: Set<String>
) {

    /**
     * A LinkedHashSet keeps pages in the order they were added and drops repeats.
     */
    protected val pages = LinkedHashSet<String>()
    /**
     * Keyed by page: submitRule reads each entry as a page and its strategy.
     */
    protected val rules = HashMap<String, GeneralRule>()
    protected val highFrequencies = HashMap<String, HighFrequency>()
    protected val silences = HashMap<String, Silence>()
    protected val cacheTimes = HashMap<String, CacheTime>()

    /**
     * 检查模块名，以及每个 api 是否支持所设置的通用规则
     */
    open fun submitRule(): RuleConfig {
        // An empty module name fails before any API is checked.
        if (module.isEmpty()) {
            throw UpdateRuleException(UpdateRuleException.UpdateRuleFailType.EMPTY_MODULE)
        }
        // Every configured strategy is checked against every API. One unsupported pair throws, and
        // the message names module, API, page and strategy. Example: for APIs {a, b} and one page
        // rule, the check runs twice.
        for (api in apis) {
            val supported = CheckRuleHelper.getSupportGeneralStrategy(module, api)
            for ((page, rule) in rules) {
                if (!supported.contains(rule)) {
                    throw UpdateRuleException(
                        UpdateRuleException.UpdateRuleFailType.NOT_SUPPORT_RULE, "$module $api $page $rule"
                    )
                }
            }
        }
        // The base version only validates and returns the config; rules enter it through
        // addOrUpdateConfigRule.
        return ruleConfig
    }

    /**
     * 同一模块、api 与页面的规则只保留最后一次设置的
     */
    protected fun addOrUpdateConfigRule(configRule: ConfigRule) {
        // Removing before adding means a replaced rule moves to the end of the list, and findRule
        // never sees two rules for the same key.
        ruleConfig.rules.removeAll {
            it.module == configRule.module && it.api == configRule.api && it.page == configRule.page
        }
        ruleConfig.rules.add(configRule)
    }
}
