/*
 * Forwards each VideoReport event to Beacon as a DT_REALTIME event. It copies the event key as the
 * code, along with the params and the app key, and logs the event first when
 * DTInitHelper.reportDebug is true.
 */
package com.tencent.bbg.raft.report

import com.tencent.bbg.logger.Logger
import com.tencent.beacon.event.open.BeaconEvent
import com.tencent.beacon.event.open.BeaconReport
import com.tencent.beacon.event.open.EventType
import com.tencent.qqlive.module.videoreport.common.IReporter
import com.tencent.qqlive.module.videoreport.common.ReportEvent

class SimpleReporter : IReporter {
    override fun report(event: ReportEvent) {
        if (DTInitHelper.reportDebug) {
            printDebug(event)
        }
        val beaconEvent = BeaconEvent.builder()
            .withCode(event.key)
            .withParams(event.params)
            .withAppKey(event.appKey)
            .withType(EventType.DT_REALTIME)
            .build()
        // Each event is reported as it arrives, with no batching or filtering here.
        BeaconReport.getInstance().report(beaconEvent)
    }

    private fun printDebug(event: ReportEvent) {
        Logger.d("BBGReport", event.toString())
    }
}
