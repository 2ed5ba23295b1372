/*
 * Extends the base report info with a beacon app key, a real-time flag and a success flag, all
 * copied from a self-typed builder that also carries the base fields. It also holds the parameter
 * keys and values used in event maps. The class and its builder are abstract, so only a concrete
 * subclass creates instances. putReportParam() lets callers fill a parameter map while skipping
 * absent values.
 */
package com.tencent.tab.sdk.core.export.injector.report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * beacon report
 */
public abstract class TabBeaconReportInfo extends TabReportInfo {

    public static final String DEFAULT_APP_KEY = null;

    public static final boolean DEFAULT_IS_REAL_TIME = false;
    public static final boolean DEFAULT_IS_SUCCESS = false;

    /**
     * 用户ID
     */
    public static final String COMMON_EVENT_PARAM_KEY_USER_ID = "A70";
    /**
     * SDK接入方标识
     */
    public static final String COMMON_EVENT_PARAM_KEY_APP_ID = "A71";
    /**
     * SDK版本号
     */
    public static final String COMMON_EVENT_PARAM_KEY_TAB_SDK_VERSION = "tab_sdk_version";
    /**
     * 0：用户 1：SDK
     */
    public static final String EXPOSE_EVENT_PARAM_KEY_REPORT_METHOD = "report_method";
    /**
     * 用户上报
     */
    public static final String EXPOSE_EVENT_PARAM_VALUE_REPORT_METHOD_USER = "0";
    /**
     * SDK上报
     */
    public static final String EXPOSE_EVENT_PARAM_VALUE_REPORT_METHOD_SDK = "1";
    /**
     * 实验ID
     */
    public static final String EXPOSE_EVENT_PARAM_KEY_EXPERIMENT_ID = "A148";
    /**
     * 实验名称
     */
    public static final String EXPOSE_EVENT_PARAM_KEY_EXPERIMENT_NAME = "A149";

    @NonNull
    public final String mAppKey;
    public final boolean mIsRealTime;
    public final boolean mIsSuccess;

    /**
     * The parent constructor fills the base fields first. The three beacon fields are then read
     * from the builder's private fields, which this outer class can reach because Builder is
     * nested in it.
     */
    public TabBeaconReportInfo(@NonNull Builder builder) {
        super(builder);
        mAppKey = builder.mAppKey;
        mIsRealTime = builder.mIsRealTime;
        mIsSuccess = builder.mIsSuccess;
    }

    /**
     * Adds the pair only when value is non-null, so an absent value never inserts null and leaves
     * any existing entry unchanged; e.g. putReportParam(map, EXPOSE_EVENT_PARAM_KEY_EXPERIMENT_ID,
     * null) leaves map as it was.
     */
    public static void putReportParam(@NonNull Map<String, String> map, @NonNull String key, @Nullable String value) {
        if (value != null) map.put(key, value);
    }

    @NonNull
    public String getAppKey() {
        return mAppKey;
    }

    public boolean isRealTime() {
        return mIsRealTime;
    }

    public boolean isSuccess() {
        return mIsSuccess;
    }

    /**
     * Setters store the beacon values and return getSelf() for chaining; fields left unset keep
     * their defaults, which are not real-time and not success.
     */
    public static abstract class Builder<ReportInfoBuilder extends Builder<ReportInfoBuilder, ReportInfo>,
            ReportInfo extends TabBeaconReportInfo> extends TabReportInfo.Builder<ReportInfoBuilder, ReportInfo> {

        @NonNull
        private String mAppKey = DEFAULT_APP_KEY;
        private boolean mIsRealTime = DEFAULT_IS_REAL_TIME;
        private boolean mIsSuccess = DEFAULT_IS_SUCCESS;

        public ReportInfoBuilder appKey(@NonNull String appKey) {
            mAppKey = appKey;
            return getSelf();
        }

        public ReportInfoBuilder realTime(boolean isRealTime) {
            mIsRealTime = isRealTime;
            return getSelf();
        }

        public ReportInfoBuilder success(boolean isSuccess) {
            mIsSuccess = isSuccess;
            return getSelf();
        }

    }

}
