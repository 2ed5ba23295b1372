/*
 * Creates the crash service and hands it an adapter whose getters read the app's general info
 * service from the accessor at call time rather than caching it. Each identity getter falls back
 * to an empty string when that service is not registered, and the crash app id is the same value
 * as the live app id.
 */
package com.tencent.ilive.minisdk.builder.crash;

import com.tencent.falco.base.crash.CrashAdapter;
import com.tencent.falco.base.crash.CrashService;
import com.tencent.falco.base.libapi.ServiceBaseInterface;
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService;
import com.tencent.livesdk.servicefactory.ServiceAccessor;
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder;

/**
 * Builds the crash report service (CrashService) on the app's general info: version, device id and app id.
 */
public class CrashServiceBuilder implements BaseServiceBuilder {
    @Override
    public ServiceBaseInterface build(final ServiceAccessor serviceAccessor) {
        CrashService crashService = new CrashService();
        crashService.init(new CrashAdapter() {
            @Override
            public String getVersion() {
                AppGeneralInfoService info = serviceAccessor.getService(AppGeneralInfoService.class);
                // Yields an empty string rather than null when the general info service is absent;
                // otherwise getVersionName's result is passed through as is.
                return info == null ? "" : info.getVersionName();
            }

            @Override
            public String getDeviceId() {
                AppGeneralInfoService info = serviceAccessor.getService(AppGeneralInfoService.class);
                return info == null ? "" : info.getDeviceID();
            }

            @Override
            public String liveAppId() {
                AppGeneralInfoService info = serviceAccessor.getService(AppGeneralInfoService.class);
                return info == null ? "" : info.getAppId();
            }

            // No work is done when crash handling begins.
            @Override
            public void onCrashHandleStart() {
            }

            @Override
            public String crashAppId() {
                return liveAppId();
            }
        });
        return crashService;
    }
}
