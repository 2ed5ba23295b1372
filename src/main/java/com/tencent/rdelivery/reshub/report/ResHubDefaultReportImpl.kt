/*
 * Sends each report as a NORMAL Beacon event built from the given event name, app key and params,
 * and returns the Beacon report call's result unchanged.
 */
package com.tencent.rdelivery.reshub.report

import com.tencent.beacon.event.open.BeaconEvent
import com.tencent.beacon.event.open.BeaconReport
import com.tencent.beacon.event.open.EventType
import com.tencent.raft.standard.report.IRReport

/**
 * 默认上报：经灯塔上报事件
 */
class ResHubDefaultReportImpl : IRReport {

    override fun report(eventName: String, appKey: String, params: Map<String, String>): Boolean {
        return BeaconReport.getInstance().report(
            BeaconEvent.builder()
                .withAppKey(appKey)
                .withCode(eventName)
                .withParams(params)
                .withType(EventType.NORMAL)
                .build()
        )
    }
}
