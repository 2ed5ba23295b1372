/*
 * Declares the hook that sends one beacon event and returns a boolean result, along with fixed
 * channel, app key and version strings.
 */
package com.tencent.tab.sdk.core.export.injector.report;

import androidx.annotation.NonNull;

/**
 * report
 */
public interface ITabReport {

    String BEACON_TUNNEL_CHANNEL = "10000000";
    String BEACON_TUNNEL_APP_KEY = "YOUR_BEACON_APP_KEY";
    String BEACON_TUNNEL_VERSION = "3.1.0.4";

    /**
     * report beacon event
     *
     * @param beaconReportInfo event params
     */
    boolean reportBeaconEvent(@NonNull TabBeaconReportInfo beaconReportInfo);

}
