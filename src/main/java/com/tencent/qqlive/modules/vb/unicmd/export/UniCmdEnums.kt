/*
 * Declares the enums that configure a command request: priority, channel strategy and channel
 * type, HTTP method, body content type, transport protocol, IP type and server environment.
 */
package com.tencent.qqlive.modules.vb.unicmd.export

/** 请求优先级 */
enum class UniCmdPriority(val index: Int) {
    UniCmdPriorityLow(0),
    UniCmdPriorityNormal(1),
    UniCmdPriorityHigh(2)
}

/** 选择发送通道的策略 */
enum class UniCmdSolutionStrategy(val index: Int) {
    UniCmdSolutionStrategyDefault(0)
}

/** 发送通道 */
enum class UniCmdSolutionType(val type: String) {
    UniCmdSolutionTypeHttp("http"),
    UniCmdSolutionTypeWns("wns")
}

/**
 * UniCmdHttpSolutionDefault maps only GET to GET; any other value, null included, is sent as POST.
 */
enum class UniCmdHttpMethod(val index: Int) {
    GET(0),
    POST(1)
}

enum class UniCmdHttpRequestContentType {
    BINARY,
    JSON
}

/** HTTP 通道的传输协议 */
enum class UniCmdHttpTransportProtocolType {
    TCP,
    QUIC
}

enum class UniCmdIpType(val type: String) {
    IP_TYPE_UNKNOWN("unknown"),
    IP_TYPE_IPV4("ipv4"),
    IP_TYPE_IPV6("ipv6")
}

/** 服务端环境 */
enum class UniCmdServerEnv {
    RELEASE,
    TEST
}
