/*
 * Holds everything needed to send one command: the body bytes, command name, ids, a timeout in
 * milliseconds (default 30000), priority and strategy, and optional HTTP, WNS and trace settings
 * in nested data classes. The toString overrides keep log output short by printing the body as its
 * size and enums as their index. The generated equals compares requestBody by array identity, not
 * by content.
 */
package com.tencent.qqlive.modules.vb.unicmd.export

/**
 * Every property is a var with a default, so an empty request can be built and filled in step by
 * step.
 */
data class UniCmdRequest(
    var requestBody: ByteArray? = null,
    var cmd: String? = "",
    var requestId:Int = 0,
    var requestTag: String? = "",
    var traceId: String? = "",
    var timeout:Long = 30000, // 单位毫秒
    var priority: UniCmdPriority = UniCmdPriority.UniCmdPriorityNormal,
    var multiSendEnable:Boolean = false, // 是否开启wns多路分发
    var busiRetryIndex: Int = 0,
    var solutionStrategy: UniCmdSolutionStrategy = UniCmdSolutionStrategy.UniCmdSolutionStrategyDefault,
    var requestHttpExtra: RequestHttpExtra? = null,
    var requestWnsExtra: RequestWnsExtra? = null,
    var tpsTraceExtra: TpsTraceExtra? = null,
    var requestMark: String? = "", // 发包标记
    var requestDelayTime: Long? = 0, // 接口耗时
    var requestDelayCode: Int? = 0, // 接口耗时返回码，接口成功和失败需要区分
    var requestDelayCodeType: String? = "", // 接口耗时错误码类型

){
    // 请求体只输出长度，优先级和策略只输出 index
    override fun toString(): String {
        // For a 10-byte body this prints requestBody=10. With no body it prints requestBody=null,
        // and the bytes themselves never appear.
        return "UniCmdRequest(requestBody=${requestBody?.size}, " +
            "cmd=$cmd, " +
            "requestId=$requestId, " +
            "requestTag=$requestTag, " +
            "traceId=$traceId, " +
            "timeout=$timeout," +
            "priority=${priority.index}, " +
            "multiSendEnable=$multiSendEnable, " +
            "busiRetryIndex=$busiRetryIndex, " +
            "solutionStrategy=${solutionStrategy.index}, " +
            "requestHttpExtra=$requestHttpExtra, " +
            "requestWnsExtra=$requestWnsExtra)" +
            "tpsTraceExtra=$tpsTraceExtra" +
            "requestMark=$requestMark" +
            "requestDelayTime=$requestDelayTime" +
            "requestDelayCode=$requestDelayCode" +
            "requestDelayCodeType=$requestDelayCodeType)"
    }

    /**
     * Cgi 请求链路埋点参数
     *
     */
    data class TpsTraceExtra (
        var hitTraceReport:Boolean = false, // 是否打开链路上报
        val bizTraceMap: MutableMap<String, String> = mutableMapOf<String, String>()) // 透传字段
    /**
     * Timeouts here are Double seconds and default to 0.0, unlike the outer timeout in
     * milliseconds. Method defaults to POST, content type to BINARY and transport to TCP.
     */
    data class RequestHttpExtra(
        var requestHeaders: MutableMap<String, String?>? = null,
        var requestMultiValueHeaders: MutableMap<String, MutableList<String?>>? = null,
        var domain: String? = null,
        var url: String? = null,
        var retryEnable: Boolean = false,
        var method: UniCmdHttpMethod = UniCmdHttpMethod.POST,
        var contentType: UniCmdHttpRequestContentType = UniCmdHttpRequestContentType.BINARY,
        var transportProtocolType: UniCmdHttpTransportProtocolType = UniCmdHttpTransportProtocolType.TCP,
        var connTimeOutSeconds: Double = 0.0,
        var readTimeOutSeconds: Double = 0.0,
        var writeTimeOutSeconds: Double = 0.0,
        var dnsTimeOutSeconds: Double = 0.0,
        var tryUseCellularNetwork: Boolean = false
    ) {
        override fun toString(): String {
            // This leaves out contentType and the four timeouts. Method is printed as its index,
            // while transportProtocolType uses its own toString.
            return "RequestHttpExtra(requestHeaders=$requestHeaders, " +
                "requestMultiValueHeaders=$requestMultiValueHeaders, " +
                "domain=$domain, " +
                "url=$url, " +
                "retryEnable=$retryEnable, " +
                "method=${method.index}, " +
                "transportProtocolType=$transportProtocolType, " +
                "tryUseCellularNetwork=$tryUseCellularNetwork)"
        }
    }
    /**
     * Both keys and values of the WNS header map may be null, and the map itself is null by
     * default.
     */
    data class RequestWnsExtra(
        var wnsHeaders: MutableMap<String?, String?>? = null
    )
}
