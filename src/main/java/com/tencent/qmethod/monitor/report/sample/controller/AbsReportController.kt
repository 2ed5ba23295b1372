/*
 * Base for report controllers. Each subclass supplies a name and decides whether a report is
 * allowed. The base keeps a thread-safe list of string tokens. A token built by getToken is stored
 * with addToken and later removed by consumerToken, which succeeds once for each stored copy.
 */
package com.tencent.qmethod.monitor.report.sample.controller

import com.tencent.qmethod.pandoraex.api.Rule

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 上报控制器的抽象类
 *
 */
abstract class AbsReportController {

    private val tokenList = CopyOnWriteArrayList<String>()

    /**
     * @return 控制器的名称
     */
    abstract fun getName(): String

    /**
     * 是否允许上报，子类重写该方法，完成控制器的逻辑判断
     *
     * @param module 上报的模块
     * @param apiName， 上报API
     * @param rule， 校验器
     * @return true 表示允许上报，反之则不允许
     */
    abstract fun isNeedReport(
            module: String,
            apiName: String,
            rule: Rule
    ): Boolean


    /**
     * 根据给定的信息拼接出一个token
     */
    fun getToken(
            module: String,
            apiName: String,
            rule: Rule
    ): String {
        // Parts are joined with no separator, so module "a", api "b", scene "c" and strategy "d"
        // give the token "abcd".
        return arrayOf(
                module,
                apiName,
                rule.scene,
                rule.strategy
        ).joinToString("")
    }

    /**
     * 添加token
     */
    fun addToken(token: String) {
        tokenList.add(token)
    }

    /**
     * 消耗token
     */
    fun consumerToken(token: String): Boolean {
        // Only the first matching entry is removed, and false is returned when none is left.
        return tokenList.remove(token)
    }

}
