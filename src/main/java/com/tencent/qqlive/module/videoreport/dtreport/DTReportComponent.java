/*
 * Built once through builder(provider) and chained setters, then passed to
 * VideoReport.startWithComponent, which reads the provider, reporters, debug flag and default
 * policies from it on each event. The component keeps the Builder itself rather than a copy, so
 * setter calls on the builder after build() change the live component. Policies default to
 * REPORT_NONE, so unless a policy is set here or on the element, clicks and exposures are not
 * reported.
 */
package com.tencent.qqlive.module.videoreport.dtreport;

import com.tencent.qqlive.module.videoreport.common.IReporter;
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy;
import com.tencent.qqlive.module.videoreport.constants.EndExposurePolicy;
import com.tencent.qqlive.module.videoreport.constants.ExposurePolicy;
import com.tencent.qqlive.module.videoreport.dtreport.api.IDTParamProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The report configuration the app starts VideoReport with: the public parameter provider, the
 * reporters and the default element policies.
 */
public class DTReportComponent {
    /**
     * Shared with the builder; every getter reads the builder's current field.
     */
    private final Builder mBuilder;

    private DTReportComponent(Builder builder) {
        mBuilder = builder;
    }

    /**
     * The provider may be null; reportEvent then sends events without public parameters.
     */
    public static Builder builder(IDTParamProvider provider) {
        return new Builder(provider);
    }

    public IDTParamProvider getParamProvider() {
        return mBuilder.mProvider;
    }

    public List<IReporter> getReporters() {
        // Returns a read-only view over the builder's list, so reporters added later still appear
        // and callers cannot add through it.
        return Collections.unmodifiableList(mBuilder.mReporters);
    }

    public boolean isDebug() {
        return mBuilder.mDebug;
    }

    public boolean isIndependentPageOut() {
        return mBuilder.mIndependentPageOut;
    }

    public int getElementFormatMode() {
        return mBuilder.mElementFormatMode;
    }

    public ExposurePolicy getElementExposePolicy() {
        return mBuilder.mExposePolicy;
    }

    public ClickPolicy getElementClickPolicy() {
        return mBuilder.mClickPolicy;
    }

    public EndExposurePolicy getElementEndExposePolicy() {
        return mBuilder.mEndExposePolicy;
    }

    public int getAppTimeReportHeartBeatInterval() {
        return mBuilder.mAppHeartBeatInterval;
    }

    public static class Builder {
        private final IDTParamProvider mProvider;
        private final List<IReporter> mReporters = new ArrayList<>();
        private boolean mDebug;
        private boolean mIndependentPageOut;
        private int mElementFormatMode;
        /**
         * Defaults for elements that have no policy of their own; REPORT_NONE turns reporting off.
         */
        private ExposurePolicy mExposePolicy = ExposurePolicy.REPORT_NONE;
        private ClickPolicy mClickPolicy = ClickPolicy.REPORT_NONE;
        private EndExposurePolicy mEndExposePolicy = EndExposurePolicy.REPORT_NONE;
        private int mAudioHeartBeatInterval;
        private int mAudioPinInterval;
        private int mAppHeartBeatInterval;
        private int mAppPinInterval;

        /**
         * Package-private, so builders come only from DTReportComponent.builder.
         */
        Builder(IDTParamProvider provider) {
            mProvider = provider;
        }

        /**
         * When the component is started, this flag also switches VideoReportInner's debug mode,
         * and with it Log.d output.
         */
        public Builder enableDebug(boolean debug) {
            mDebug = debug;
            return this;
        }

        public Builder independentPageOut(boolean independentPageOut) {
            mIndependentPageOut = independentPageOut;
            return this;
        }

        public Builder elementFormatMode(int mode) {
            mElementFormatMode = mode;
            return this;
        }

        public Builder addReporter(IReporter reporter) {
            // Null reporters are skipped, so reportEvent never calls a null one.
            if (reporter != null) {
                mReporters.add(reporter);
            }
            return this;
        }

        public Builder elementExposePolicy(ExposurePolicy policy) {
            mExposePolicy = policy;
            return this;
        }

        public Builder elementClickPolicy(ClickPolicy policy) {
            mClickPolicy = policy;
            return this;
        }

        public Builder elementEndExposePolicy(EndExposurePolicy policy) {
            mEndExposePolicy = policy;
            return this;
        }

        public Builder audioTimeReportHeartBeatInterval(int seconds) {
            mAudioHeartBeatInterval = seconds;
            return this;
        }

        public Builder audioTimePinInterval(int seconds) {
            mAudioPinInterval = seconds;
            return this;
        }

        public Builder appTimeReportHeartBeatInterval(int seconds) {
            mAppHeartBeatInterval = seconds;
            return this;
        }

        public Builder appTimeReportTimePinInterval(int seconds) {
            mAppPinInterval = seconds;
            return this;
        }

        /**
         * Passes this builder, not a snapshot of it.
         */
        public DTReportComponent build() {
            return new DTReportComponent(this);
        }
    }
}
