/*
 * Base for report records: an optional event name and an optional parameter map, set through a
 * self-typed builder. Subclass builders implement getSelf, so chained eventName and eventParams
 * calls keep the subclass type, and they implement build to create the record.
 */
package com.tencent.tab.sdk.core.export.injector.report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 上报信息：事件名与事件参数
 */
public abstract class TabReportInfo {

    @Nullable
    public final String mEventName;

    @Nullable
    public final Map<String, String> mEventParams;

    /**
     * Stores the builder's map reference as is, so later changes to that map show through in this
     * record.
     */
    public TabReportInfo(@NonNull Builder builder) {
        mEventName = builder.mEventName;
        mEventParams = builder.mEventParams;
    }

    @Nullable
    public String getEventName() {
        return mEventName;
    }

    @Nullable
    public Map<String, String> getEventParams() {
        return mEventParams;
    }

    public static abstract class Builder<ReportInfoBuilder extends Builder<ReportInfoBuilder, ReportInfo>,
            ReportInfo extends TabReportInfo> {

        private String mEventName;

        private Map<String, String> mEventParams;

        /**
         * Returning getSelf() instead of this keeps the concrete builder type through a chain of
         * calls.
         */
        public ReportInfoBuilder eventName(@Nullable String eventName) {
            mEventName = eventName;
            return getSelf();
        }

        public ReportInfoBuilder eventParams(@Nullable Map<String, String> eventParams) {
            mEventParams = eventParams;
            return getSelf();
        }

        @NonNull
        public abstract ReportInfoBuilder getSelf();

        @NonNull
        public abstract ReportInfo build();
    }
}
