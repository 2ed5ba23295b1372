/*
 * Registered through RServiceImpl as the IVBWebViewReporter implementation; each report key and
 * value map goes unchanged to VideoReport.
 */
package com.tencent.bbg.webview.report

import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.modules.vb.webview.output.IVBWebViewReporter
import com.tencent.raft.raftannotation.RServiceImpl

/**
 * The webview module's reporter: its events go out through the app's event reporting.
 */
@RServiceImpl(bindInterface = IVBWebViewReporter::class)
class BbgWebViewReporter : IVBWebViewReporter {

    override fun reportData(reportKey: String, mapStringValues: Map<String, Any>?) {
        // A null map is passed on as null, not replaced with an empty one.
        VideoReport.reportEvent(reportKey, mapStringValues)
    }

    /**
     * The app does not track the load results of the URLs it opens.
     */
    override fun isTrackUrlLoadResultOn(): Boolean = false
}
