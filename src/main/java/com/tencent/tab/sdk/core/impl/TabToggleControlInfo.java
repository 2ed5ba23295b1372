package com.tencent.tab.sdk.core.impl;

import androidx.annotation.Nullable;

import com.tencent.tab.sdk.pbdata.ControlData;

/**
 * 服务端下发的通用控制信息：是否上报、数据更新间隔（秒）、上报间隔（秒）
 */
public final class TabToggleControlInfo {

    private static final boolean DEFAULT_ENABLE_REPORT = false;

    private static final int DEFAULT_ROLL_INTERVAL = 600;

    private static final int DEFAULT_REPORT_INTERVAL = 60;

    @Nullable
    private ControlData mData;

    private boolean mEnableReport;

    private int mRollInterval;

    private int mReportInterval;

    public TabToggleControlInfo() {
        generateDefaultPropertyValue();
    }

    public synchronized void generateDefaultPropertyValue() {
        updatePropertyValue(null, DEFAULT_ENABLE_REPORT, DEFAULT_ROLL_INTERVAL, DEFAULT_REPORT_INTERVAL);
    }

    public synchronized void updatePropertyValue(@Nullable ControlData data, boolean enableReport,
                                                 int rollInterval, int reportInterval) {
        mData = data;
        mEnableReport = enableReport;
        mRollInterval = rollInterval;
        mReportInterval = reportInterval;
    }

    @Nullable
    public synchronized ControlData getData() {
        return mData;
    }

    public synchronized boolean isEnableReport() {
        return mEnableReport;
    }

    public synchronized int getRollInterval() {
        return mRollInterval;
    }

    public synchronized int getReportInterval() {
        return mReportInterval;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabToggleControlInfo)) {
            return false;
        }
        TabToggleControlInfo that = (TabToggleControlInfo) o;
        return mEnableReport == that.mEnableReport && mRollInterval == that.mRollInterval
                && mReportInterval == that.mReportInterval && TabUtils.objectEquals(mData, that.mData);
    }

    @Override
    public int hashCode() {
        return TabUtils.objectHash(mData, mEnableReport, mRollInterval, mReportInterval);
    }

    @Override
    public String toString() {
        return "TabToggleControlInfo{enableReport=" + mEnableReport + ", rollInterval=" + mRollInterval
                + ", reportInterval=" + mReportInterval + '}';
    }
}
