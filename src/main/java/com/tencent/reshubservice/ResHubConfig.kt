/*
 * Carries settings into ResHubInitialize.init, which reads appInfo, so appInfo must be assigned
 * first. Each IR* field left null is replaced there by a default implementation.
 */
package com.tencent.reshubservice

import com.tencent.raft.standard.log.IRLog
import com.tencent.raft.standard.net.IRDownload
import com.tencent.raft.standard.net.IRNetwork
import com.tencent.raft.standard.report.IRReport

class ResHubConfig {

    lateinit var appInfo: ResHubAppInfo

    /**
     * 附加参数
     */
    @JvmField
    var extraParams: MutableMap<String, String>? = null

    /**
     * 是否Debug模式
     */
    var isDebug: Boolean = false

    @JvmField
    var irDownloader: IRDownload? = null

    @JvmField
    var irNetwork: IRNetwork? = null

    @JvmField
    var irReport: IRReport? = null

    @JvmField
    var irLog: IRLog? = null
}
