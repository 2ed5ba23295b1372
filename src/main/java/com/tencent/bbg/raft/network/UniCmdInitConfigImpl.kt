/*
 * Builds the UniCmd startup config from HTTP settings, WNS settings that use the default HTTP
 * solution, and a report proxy that only writes each event and its data to the debug log. The
 * @RServiceImpl annotation binds the class to IVBUniCmdInitConfig for RAFT, and each
 * getUniCmdInitConfig call builds new objects.
 */
package com.tencent.bbg.raft.network

import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.unicmd.impl.IUniCmdReportProxy
import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdInitConfig
import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdInitHttpConfig
import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdInitWnsConfig
import com.tencent.qqlive.modules.vb.unicmd.service.IVBUniCmdInitConfig
import com.tencent.qqlive.modules.vb.unicmd.service.UniCmdHttpSolutionDefault
import com.tencent.raft.raftannotation.RServiceImpl

private const val TAG = "UniCmdInitConfigImpl"

@RServiceImpl(bindInterface = IVBUniCmdInitConfig::class)
class UniCmdInitConfigImpl : IVBUniCmdInitConfig {
    private val TAG = "UniCmdInitConfigImpl"

    override fun getUniCmdInitConfig(): UniCmdInitConfig {
        val httpConfig = UniCmdInitHttpConfig(true)
        val wnsConfig = UniCmdInitWnsConfig(false, UniCmdHttpSolutionDefault())
        val reportProxy = object : IUniCmdReportProxy {
            override fun report(eventName: String, reportData: Map<String, String>) {
                Logger.d(TAG, "report $eventName, $reportData")
            }

        }
        return UniCmdInitConfig(httpConfig, wnsConfig, reportProxy)
    }

}
