/*
 * Turns a report info object into one event for the BeaconReport singleton and reports whether
 * that event was accepted.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.injector.report.ITabReport;
import com.tencent.tab.sdk.core.export.injector.report.TabBeaconReportInfo;
import com.tencent.tabbeacon.event.open.BeaconEvent;
import com.tencent.tabbeacon.event.open.BeaconReport;
import com.tencent.tabbeacon.event.open.EventResult;
import com.tencent.tabbeacon.event.open.EventType;

public final class TabReportImpl implements ITabReport {

    /**
     * Fetched once, when this instance is constructed.
     */
    @NonNull
    private final BeaconReport mBeaconReport = BeaconReport.getInstance();

    @Override
    public boolean reportBeaconEvent(@NonNull TabBeaconReportInfo reportInfo) {
        // Real-time reports map to the REALTIME type and all others to NORMAL.
        EventType eventType = reportInfo.isRealTime() ? EventType.REALTIME : EventType.NORMAL;
        EventResult eventResult = mBeaconReport.report(
                BeaconEvent.builder()
                        .withAppKey(reportInfo.getAppKey())
                        .withCode(reportInfo.getEventName())
                        .withParams(reportInfo.getEventParams())
                        .withType(eventType)
                        .withIsSucceed(reportInfo.isSuccess())
                        .build());
        // A null result counts as failure, so false covers both a missing result and one marked
        // unsuccessful.
        return eventResult != null && eventResult.isSuccess();
    }

}
