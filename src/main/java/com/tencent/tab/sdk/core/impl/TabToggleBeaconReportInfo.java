/*
 * Builds the toggle exposure report event. The two public factories differ only in the
 * report_method flag: "1" when reported from the SDK and "0" when reported from the user. Both
 * feed generateExpose, which fills an event parameter map from the module code, scene ID and
 * toggle info. It then wraps that map with a fixed app key and event name. The Builder is private,
 * so these factories are the only way to create instances.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.report.TabBeaconReportInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * tab上报的beacon信息
 */
public final class TabToggleBeaconReportInfo extends TabBeaconReportInfo {

    private static final String EXPOSE_EVENT_NAME = "rqd_toggle_expimpression";

    private static final String EXPOSE_EVENT_PARAM_KEY_TOGGLE_KEY = "toggle_key";

    private static final String EXPOSE_EVENT_PARAM_KEY_TOGGLE_STATUS = "toggle_status";

    @NonNull
    public static TabToggleBeaconReportInfo generateExposeFromSDK(
        @NonNull String moduleCode,
        @Nullable String sceneId,
        @NonNull TabToggleInfo toggleInfo) {
        return generateExpose(moduleCode, sceneId, true, toggleInfo);
    }

    @NonNull
    public static TabToggleBeaconReportInfo generateExposeFromUser(
        @NonNull String moduleCode,
        @Nullable String sceneId,
        @NonNull TabToggleInfo toggleInfo) {
        return generateExpose(moduleCode, sceneId, false, toggleInfo);
    }

    @NonNull
    private static TabToggleBeaconReportInfo generateExpose(@NonNull String moduleCode,
                                                            @Nullable String sceneId,
                                                            boolean isFromSDK,
                                                            @NonNull TabToggleInfo toggleInfo) {
        // A fresh map is built per event, and every value goes through the inherited
        // putReportParam; sceneId may arrive null here.
        Map<String, String> eventParams = new HashMap<>();
        putReportParam(eventParams, "tab_sdk_version", "3.1.0.4");
        putReportParam(eventParams, "A71", moduleCode);
        putReportParam(eventParams, "A70", sceneId);
        putReportParam(eventParams, "report_method", isFromSDK ? "1" : "0");
        putReportParam(eventParams, EXPOSE_EVENT_PARAM_KEY_TOGGLE_KEY, toggleInfo.getKey());
        putReportParam(eventParams, EXPOSE_EVENT_PARAM_KEY_TOGGLE_STATUS, toggleInfo.getStatus());
        putReportParam(eventParams, "A148", toggleInfo.getExperimentId());
        putReportParam(eventParams, "A149", toggleInfo.getExperimentName());
        // Every exposure event is marked real-time and successful, whatever the toggle status.
        return new Builder()
            .appKey("YOUR_BEACON_APP_KEY")
            .eventName(EXPOSE_EVENT_NAME)
            .eventParams(eventParams)
            .realTime(true)
            .success(true)
            .build();
    }

    /**
     * Hands the builder to the parent constructor; this class adds no fields of its own.
     */
    private TabToggleBeaconReportInfo(@NonNull Builder builder) {
        super(builder);
    }

    public static final class Builder extends TabBeaconReportInfo.Builder<Builder, TabToggleBeaconReportInfo> {

        private Builder() {
        }

        @NonNull
        @Override
        public Builder getSelf() {
            return this;
        }

        @NonNull
        @Override
        public TabToggleBeaconReportInfo build() {
            return new TabToggleBeaconReportInfo(this);
        }

    }
}
