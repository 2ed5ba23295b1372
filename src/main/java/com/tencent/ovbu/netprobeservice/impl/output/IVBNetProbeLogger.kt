/*
 * Four methods, each taking a nullable tag and a nullable content string.
 */
package com.tencent.ovbu.netprobeservice.impl.output

/**
 * 网络探针日志输出接口，由初始化配置传入。
 */
interface IVBNetProbeLogger {
    fun d(tag: String?, content: String?)

    fun i(tag: String?, content: String?)

    fun w(tag: String?, content: String?)

    fun e(tag: String?, content: String?)
}
