/*
 * Forwards element reporting calls to VideoReport as the IUNReportBridge implementation.
 */
package com.tencent.bbg.ibase.universal.service

import androidx.annotation.Keep

import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.universal.card.cell.base.api.IUNReportBridge
import com.tencent.raft.raftannotation.RServiceImpl

@Keep
@RServiceImpl(bindInterface = IUNReportBridge::class)
class UNReportBridgeImpl : IUNReportBridge {
    override fun resetElementParams(any: Any?) {
        VideoReport.resetElementParams(any)
    }

    /**
     * Sets the element id before its params on the same object; a null id or null params are
     * passed straight to VideoReport.
     */
    override fun setElementData(any: Any?, elementId: String?, elementParams: Map<String, *>?) {
        VideoReport.setElementId(any, elementId)
        VideoReport.setElementParams(any, elementParams)
    }

    override fun noReport(any: Any?) {
    }
}
