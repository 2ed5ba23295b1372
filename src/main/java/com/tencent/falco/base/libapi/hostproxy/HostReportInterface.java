/*
 * getHostReportData gives common key-value data, while getHostReportPrivateData returns a string
 * for one event name built from its Bundle of params; isUserHostBeacon returns a String.
 */
package com.tencent.falco.base.libapi.hostproxy;

import android.os.Bundle;

import java.util.Map;

/**
 * The host app's report identity and the data it adds to the SDK's and web pages' reports.
 */
public interface HostReportInterface {
    String isUserHostBeacon();

    String getHostBeaconAppKey();

    Map<String, String> getHostReportData();

    String getHostReportPrivateData(String eventName, Bundle params);
}
