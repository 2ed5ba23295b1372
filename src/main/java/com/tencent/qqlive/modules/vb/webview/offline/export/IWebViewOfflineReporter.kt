/*
 * Reporting service resolved as a RAFT singleton in every process; reportEvent sends an event id
 * with its parameter map.
 */
package com.tencent.qqlive.modules.vb.webview.offline.export

import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
interface IWebViewOfflineReporter {

    fun reportEvent(eventID: String, params: Map<String, Any>)

    /**
     * 是否允许上报
     * 外部调用方可以通过此接口随时打开关闭上报开关
     */
    fun isReportEnabled(): Boolean
}
