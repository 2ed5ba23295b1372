/*
 * Builds beacon exposure records for one config item. The two public factories differ only in the
 * isFromSDK flag they pass to generateExpose, which picks the SDK or the user report-method value;
 * everything else in the record is the same. The Builder constructor is private, so these
 * factories are the only way to create an instance.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.report.TabBeaconReportInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置项曝光的 beacon 上报信息，与 {@link TabToggleBeaconReportInfo} 同一格式
 */
public final class TabConfigBeaconReportInfo extends TabBeaconReportInfo {

    private static final String EXPOSE_EVENT_NAME = "rqd_config_expimpression";

    private static final String EXPOSE_EVENT_PARAM_KEY_CONFIG_KEY = "config_key";

    @NonNull
    public static TabConfigBeaconReportInfo generateExposeFromSDK(
            @NonNull String moduleCode,
            @Nullable String sceneId,
            @NonNull TabConfigInfo configInfo) {
        return generateExpose(moduleCode, sceneId, true, configInfo);
    }

    @NonNull
    public static TabConfigBeaconReportInfo generateExposeFromUser(
            @NonNull String moduleCode,
            @Nullable String sceneId,
            @NonNull TabConfigInfo configInfo) {
        return generateExpose(moduleCode, sceneId, false, configInfo);
    }

    @NonNull
    private static TabConfigBeaconReportInfo generateExpose(@NonNull String moduleCode,
                                                            @Nullable String sceneId,
                                                            boolean isFromSDK,
                                                            @NonNull TabConfigInfo configInfo) {
        // A fresh map per call keeps records from sharing parameters; the config key is added
        // under config_key next to the inherited common keys.
        Map<String, String> eventParams = new HashMap<>();
        putReportParam(eventParams, COMMON_EVENT_PARAM_KEY_TAB_SDK_VERSION, "3.1.0.4");
        putReportParam(eventParams, COMMON_EVENT_PARAM_KEY_APP_ID, moduleCode);
        putReportParam(eventParams, COMMON_EVENT_PARAM_KEY_USER_ID, sceneId);
        // true selects the SDK report-method value, false the user value.
        putReportParam(eventParams, EXPOSE_EVENT_PARAM_KEY_REPORT_METHOD,
                isFromSDK ? EXPOSE_EVENT_PARAM_VALUE_REPORT_METHOD_SDK : EXPOSE_EVENT_PARAM_VALUE_REPORT_METHOD_USER);
        putReportParam(eventParams, EXPOSE_EVENT_PARAM_KEY_CONFIG_KEY, configInfo.getKey());
        // Every record built here is marked realTime and success, whichever factory was called.
        return new Builder()
                .appKey("YOUR_BEACON_APP_KEY")
                .eventName(EXPOSE_EVENT_NAME)
                .eventParams(eventParams)
                .realTime(true)
                .success(true)
                .build();
    }

    private TabConfigBeaconReportInfo(@NonNull Builder builder) {
        super(builder);
    }

    public static final class Builder extends TabBeaconReportInfo.Builder<Builder, TabConfigBeaconReportInfo> {

        /**
         * Private, so only code inside this class, that is generateExpose, can start a builder.
         */
        private Builder() {
        }

        @NonNull
        @Override
        public Builder getSelf() {
            return this;
        }

        @NonNull
        @Override
        public TabConfigBeaconReportInfo build() {
            return new TabConfigBeaconReportInfo(this);
        }
    }
}
