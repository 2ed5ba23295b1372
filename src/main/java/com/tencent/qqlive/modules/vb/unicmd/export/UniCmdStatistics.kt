/*
 * Holds the metrics gathered for one request on a command channel, as mutable data classes. Common
 * timings and sizes and the business extras are always present with default values. The HTTP and
 * WNS extras are nullable and are filled only for the matching channel type. Timing fields start
 * at -1 while sizes, counters and timestamps start at 0, so an untouched timing stays apart from a
 * measured zero. Because these are Kotlin data classes, copy() is shallow and nested objects and
 * maps stay shared between copies.
 */
package com.tencent.qqlive.modules.vb.unicmd.export

/**
 * Each default argument is evaluated on every constructor call, so every new instance gets its own
 * common and business objects. The two channel extras are var, so they can be attached after
 * construction once the channel is known.
 */
data class UniCmdStatistics(
        val common: UniCmdStatisticsCommon = UniCmdStatisticsCommon(),
        val businessExtra: UniCmdStatisticsBusinessExtra = UniCmdStatisticsBusinessExtra(),
        // 只有选择通道类型为HTTP时才会有该字段
        var httpExtra: UniCmdStatisticsHttpExtra? = null,
        // 只有选择通道类型为WNS时才会有该字段
        var wnsExtra: UniCmdStatisticsWnsExtra? = null,
) {
    /**
     * equals and hashCode cover every field here, so two records differ even if only requestMark
     * or one timing differs. requestMark defaults to an empty string while the IP fields default
     * to null, so an unset value reads differently in each of these fields.
     */
    data class UniCmdStatisticsCommon(
            // 通道类型
            var uniCmdSolutionType: UniCmdSolutionType = UniCmdSolutionType.UniCmdSolutionTypeHttp,
            // 终端IP
            var clientIp: String? = null,
            // 目标IP
            var targetIp: String? = null,
            // 目标IP来源
            var targetIpSrc: String? = null,
            // 传输协议
            var transProtocol: String? = null,
            // 请求包大小(包括http头+header+body)
            var upStreamSize: Int = 0,
            // 回包大小(包括http头+header+body)
            var downStreamSize: Int = 0,
            // 请求包大小(只包括body)
            var requestSize: Int = 0,
            // 回包大小(只包括body)
            var responseSize: Int = 0,
            // Txp通道上报，对应开始通道之前到结束通道，包括了打包等事件
            var uniCmdCostMs: Long = -1,
            // 通道执行时间，有不同通道区分
            var solutionCostMs: Long = -1,
            // 通道执行期间DNS时长
            var dnsCostMs: Long = -1,
            // 通道执行期间构建连接时长, 对于HTTP会包含DNS时间
            var connCostMs: Long = -1,
            // 通道执行期间SSL建连时长
            var sslCostMs: Long = -1,
            // 通道执行期间排队时长
            var queueCostMs: Long = -1,
            // 通道执行期间发送时长，发送时间
            var sendCostMs: Long = -1,
            // 后台处理耗时
            var backEndCostMs: Long = -1,
            // 首包时长
            var firstByteCostMs: Long = -1,
            // 回包接收耗时
            var recvCostMs: Long = -1,
            // 这次请求的限流时间
            var requestLimitTime: Long = -1,
            // APP是否是后台BACKGROUD
            var isBackground: Boolean = false,
            // 当前是否处于DeviceIdle模式
            var isDevIdle: Boolean = false,
            // App是否处于非活跃态
            var isAppInact: Boolean = false,
            // 进程连续保持可用时间，传0代表没有变可用
            var procSleepSeconds: Long = 0,
            // 进程变为可用状态时间，传0代表没有变可用
            var procWakeSeconds: Long = 0,
            // 每个请求的唯一标识
            var requestMark: String? = "",
    )

    /**
     * The two maps are val but mutable, so callers add entries in place instead of replacing the
     * map. A copy() of this object keeps pointing at the same maps, and a write through either
     * copy shows in both.
     */
    data class UniCmdStatisticsBusinessExtra(
            // 业务协议类型
            var busiProtocolType: String? = "",
            // 业务错误码
            var busiCode: Int = 0,
            // 业务错误类型
            var busiErrorType: String? = null,
            // 打包耗时
            var packCostMs: Long = -1,
            // 解包耗时
            var unPackCostMs: Long = -1,
            // 接口维度自定义打点数据
            val customKV: MutableMap<String, String> = mutableMapOf(),
            // 网络框架内部自定义打点数据
            val customTraceKV: MutableMap<String, String> = mutableMapOf(),
    )

    /**
     * The -1 default on hostState sits outside the 0 to 2 range listed in its comment, so a
     * consumer can tell that no state was set. realCallCostMs and the call start and end
     * timestamps are plain fields that are set separately, and nothing here computes one from the
     * others.
     */
    data class UniCmdStatisticsHttpExtra(
            // 是否HTTPS请求
            var isHttps: Boolean = false,
            // 底层Transport错误码
            var transportErrCode: Int = 0,
            // 底层错误码对应的描述
            var transportErrMsg: String? = "",
            // 是否是黑名单状态,-1为默认值,0为非黑名单，1为黑名单, 2:新IP
            var hostState: Int = -1,
            // 状态机
            var stateMachineState: String? = "",
            // 底层传输及解析耗时
            var transportCostMs: Long = -1,
            // 业务后台返回的RTT耗时
            var rttCostMs: Long = -1,
            // 真实发起到结束回来的耗时
            var realCallCostMs: Long = -1,
            // 请求的域名
            var requestDomain: String? = "",
            // 是否接入域名调度
            var enableDomainSche: Boolean = false,
            // 请求域名的原始域名
            var srcDomain: String? = null,
            // 加速控制
            var accControlTag: String? = null,
            // 结果版本号
            var httpVersion: String? = "",
            // 真实开始发送时间戳：调用底层SDK后
            var realSendTimeStamp: Long = 0,
            // 真实开始接收时间戳：接收到底层第一次回调后
            var realReceiveTimeStamp: Long = 0,
            // 真实请求处理：即写入缓存后执行回调
            var realReceiveStartTimeStamp: Long = 0,
            // 信号强度层级
            var signalStrengthLevel: Long = -1,
            // 实际重试次数
            var retryTimes: Long = 0,
            // 本地请求发起开始时间戳
            var callStartTs: Long = 0,
            // 本地请求发起结束时间戳
            var callEndTs: Long = 0,
    )

    /**
     * All three flags default to false, so an attached but unfilled object reads as single-send
     * TCP on one interface.
     */
    data class UniCmdStatisticsWnsExtra(
            // WNS通道是否发起多发
            var isMultiSend: Boolean = false,
            // WNS通道是否是多网络套接字
            var isMultiNetworkInterface: Boolean = false,
            // WNS通道是否是UDP传输
            var isUdp: Boolean = false,
    )
}
