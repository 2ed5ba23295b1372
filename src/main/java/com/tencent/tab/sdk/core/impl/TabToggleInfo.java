/*
 * Immutable toggle value made through Builder, holding the decoded data, key and on/off status,
 * with equality and hash over those three. Each instance also keeps two lock-guarded pieces of
 * state: whether the first-get callback has fired and when it last reported. Storage diffs skip
 * infos that are equal, so this state stays with a toggle whose value has not changed.
 */
package com.tencent.tab.sdk.core.impl;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.pbdata.ToggleInfo;
import com.tencent.tab.sdk.pbdata.ToggleStatus;

/**
 * 开关值
 */
public final class TabToggleInfo {
    public static final ToggleInfo DEFAULT_DATA = null;

    public static final String DEFAULT_KEY = "default";

    public static final ToggleStatus DEFAULT_STATUS = ToggleStatus.TOGGLE_STATUS_OFF;

    public static final long DEFAULT_DATA_VERSION = 0L;

    private final ToggleInfo mData;

    private final String mKey;

    private final ToggleStatus mStatus;

    private final Object mIsHadCallBackGetInvokedLock;

    private volatile boolean mIsHadCallBackGetInvoked;

    private final Object mLastReportTimeLock;

    private volatile long mLastReportTime;

    private TabToggleInfo(@NonNull Builder builder) {
        mData = builder.mData;
        mKey = builder.mKey;
        mStatus = builder.mStatus;

        mIsHadCallBackGetInvokedLock = new Object();

        mLastReportTimeLock = new Object();
    }

    public ToggleInfo getData() {
        return mData;
    }

    /**
     * 第一次命中才通知一次，多次命中不重复通知
     *
     * @return true：需要通知，false：不需要通知
     */
    public boolean isNeedToCallBackGetInvoked() {
        if (mIsHadCallBackGetInvoked) {
            return false;
        }

        // The volatile read skips the lock once the flag is set; the second read inside the lock
        // lets only one of several racing threads get true.
        synchronized (mIsHadCallBackGetInvokedLock) {
            if (mIsHadCallBackGetInvoked) {
                return false;
            }

            mIsHadCallBackGetInvoked = true;
            return true;
        }
    }

    /**
     * 判断当前开关命中是否需要上报
     *
     * @param reportIntervalSec 上报间隔,单位秒
     * @return true:需要上报 false:无需上报
     */
    public boolean isNeedToReport(long reportIntervalSec) {
        // A zero or negative interval turns off throttling: every call reports and records the
        // time.
        if (reportIntervalSec <= 0) {
            mLastReportTime = SystemClock.elapsedRealtime();
            return true;
        }

        // Example: 60 s gives 60000 ms; last report at 10000 ms and now 50000 ms differ by 40000,
        // so it returns false. mLastReportTime starts at 0 and elapsedRealtime counts from boot,
        // so the first call reports once uptime reaches the interval.
        long reportIntervalMS = reportIntervalSec * 1000L;
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - mLastReportTime < reportIntervalMS) {
            return false;
        }

        synchronized (mLastReportTimeLock) {
            // Rechecked under the lock so only one of the threads that passed the first check
            // records a report.
            if (currentTime - mLastReportTime < reportIntervalMS) {
                return false;
            }

            mLastReportTime = SystemClock.elapsedRealtime();
            return true;
        }
    }

    public String getKey() {
        return mKey;
    }

    public boolean isOnStatus() {
        // Uses the status given to the builder, a separate field from the status inside the data.
        return ToggleStatus.TOGGLE_STATUS_ON == mStatus;
    }

    public String getStatus() {
        // Returns the ordinal of the data's status as text, for example "1" for its second
        // constant, or null when the data or its status is absent.
        return mData == null || mData.status == null ? null :
                String.valueOf(mData.status.ordinal());
    }

    public String getExperimentId() {
        return mData == null || mData.exp_data == null
                || mData.exp_data.sGrayPolicyId == null ? null :
                String.valueOf(mData.exp_data.sGrayPolicyId);
    }

    public String getExperimentName() {
        return mData == null || mData.exp_data == null ? null : mData.exp_data.expName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        if (TabToggleInfo.class != obj.getClass()) {
            return false;
        }

        TabToggleInfo other = (TabToggleInfo) obj;

        return TabUtils.objectEquals(this.mData, other.mData) && TabUtils.objectEquals(this.mKey,
                other.mKey) && this.mStatus == other.mStatus;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, keeping the two consistent.
        return TabUtils.objectHash(mData, mKey, mStatus);
    }

    @Override
    public String toString() {
        StringBuilder toStringBuilder = new StringBuilder();
        toStringBuilder.append("TabToggleInfo {  ");
        // Prints only whether data is present, not its content.
        toStringBuilder.append("mData = ").append(mData == null ? "null" : "value").append(", ");
        toStringBuilder.append("mKey = ").append(mKey).append(", ");
        toStringBuilder.append("mStatus = ").append(mStatus).append("  ");
        toStringBuilder.append("}");

        return toStringBuilder.toString();
    }

    /**
     * Unset fields keep the defaults above: no data, key "default" and status off; build does no
     * checks.
     */
    public static class Builder {

        private ToggleInfo mData = TabToggleInfo.DEFAULT_DATA;
        private String mKey = TabToggleInfo.DEFAULT_KEY;
        private ToggleStatus mStatus = TabToggleInfo.DEFAULT_STATUS;

        public Builder data(ToggleInfo data) {
            this.mData = data;
            return this;
        }

        public Builder key(String key) {
            this.mKey = key;
            return this;
        }

        public Builder status(ToggleStatus status) {
            this.mStatus = status;
            return this;
        }

        public TabToggleInfo build() {
            return new TabToggleInfo(this);
        }
    }
}
