/*
 * Returns an anonymous MiniSdkHostService whose overrides all answer with fixed values and never
 * consult the accessor, so the host bridge holds no state and reads no other service.
 */
package com.tencent.ilive.minisdk.builder.hostproxy;

import android.os.Bundle;
import android.util.Pair;

import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.ilive.minisdk.MiniSdkHostService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the host bridge (MiniSdkHostService): this host reports through the SDK's own beacon, adds no
 * report fields of its own and passes no login data through.
 */
public class HostProxyBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(ServiceAccessor serviceAccessor) {
        return new MiniSdkHostService() {
            @Override
            public String isUserHostBeacon() {
                // Returned as the string "0", not a boolean, so any check on it must compare text.
                return "0";
            }

            @Override
            public Pair<Integer, String> parseHostLoginData(byte[] data) {
                // Callers get null for any input, including null data, and must handle the missing
                // pair.
                return null;
            }

            @Override
            public String getHostBeaconAppKey() {
                return "";
            }

            @Override
            public Map<String, String> getHostReportData() {
                // A new empty map per call, so callers can add entries without affecting later
                // calls.
                return new HashMap<>();
            }

            @Override
            public String getHostReportPrivateData(String eventName, Bundle params) {
                return "";
            }
        };
    }
}
