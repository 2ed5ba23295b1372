/*
 * Registered through RServiceImpl as the IWebViewOfflineReporter implementation; each event and
 * its params go unchanged to VideoReport.
 */
package com.tencent.bbg.webview.report

import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.modules.vb.webview.offline.export.IWebViewOfflineReporter
import com.tencent.raft.raftannotation.RServiceImpl

/**
 * The offline-package module's reporter: its events go out through the app's event reporting.
 */
@RServiceImpl(bindInterface = IWebViewOfflineReporter::class)
class BbgWebViewOfflineReporter : IWebViewOfflineReporter {

    override fun reportEvent(eventID: String, params: Map<String, Any>) {
        VideoReport.reportEvent(eventID, params)
    }

    /**
     * Reporting is always on, with no switch.
     */
    override fun isReportEnabled(): Boolean = true
}
