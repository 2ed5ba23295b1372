/*
 * Queues expose events for a toggle onto the injected thread's report queue after a shared set of
 * checks. The SDK-triggered and user-triggered paths differ only in which task they queue and,
 * inside it, which beacon payload is built from the app ID, user ID and toggle. Tasks hold the
 * report implementation weakly and drop the event if it has been collected before they run.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.report.ITabReport;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;

/**
 * TabToggle 数据上报类
 */
public final class TabToggleDataReporter {

    /**
     * 上报 ToggleInfo 对象的 expose 事件（SDK 内部调用）
     *
     * @param toggleInfo 上报的 ToggleInfo 对象
     */
    public static boolean reportExposeFromSDK(
            @Nullable ITabReport reportImpl,
            @Nullable ITabThread threadImpl,
            @NonNull TabToggleComponentSetting toggleSetting,
            @Nullable TabToggleInfo toggleInfo,
            boolean isUsing,
            long reportTimeInterval) {
        String appId = toggleSetting.getAppId();
        String userId = toggleSetting.getGuid();
        // The user ID is the setting's GUID; checkParams returns true when the report must be
        // skipped.
        boolean invalid = checkParams(reportImpl, threadImpl, toggleInfo, isUsing, reportTimeInterval, userId);
        if (invalid) {
            return false;
        }
        threadImpl.execReportTask(new ReportExposeFromSDKTask(reportImpl, appId, userId, toggleInfo));
        // True means the task was queued, not that the beacon was sent; the send happens later on
        // the report thread.
        return true;
    }

    /**
     * 上报 ToggleInfo 对象的 expose 事件（用户主动调用）
     *
     * @param toggleInfo 上报的 ToggleInfo 对象
     */
    public static boolean reportExposeFromUser(
            @Nullable ITabReport reportImpl,
            @Nullable ITabThread threadImpl,
            @NonNull TabToggleComponentSetting toggleSetting,
            @Nullable TabToggleInfo toggleInfo,
            boolean isUsing,
            long reportTimeInterval) {
        String appId = toggleSetting.getAppId();
        String userId = toggleSetting.getGuid();
        // Identical gating to the SDK path, so a user-triggered report is also subject to the
        // toggle's interval check.
        boolean invalid = checkParams(reportImpl, threadImpl, toggleInfo, isUsing, reportTimeInterval, userId);
        if (invalid) {
            return false;
        }
        threadImpl.execReportTask(new ReportExposeFromUserTask(reportImpl, appId, userId, toggleInfo));
        return true;
    }

    /**
     * 校验请求参数
     *
     * @param reportImpl 上报控制器
     * @param threadImpl 线程控制器
     * @param toggleInfo 上报的 ToggleInfo 对象
     * @param userId     当前用户 ID
     */
    private static boolean checkParams(
            @Nullable ITabReport reportImpl,
            @Nullable ITabThread threadImpl,
            @Nullable TabToggleInfo toggleInfo,
            boolean isUsing,
            long reportTimeInterval,
            String userId) {
        // Any one condition blocks the report: a missing reporter or thread, an empty user ID, a
        // component not in use, no toggle, or a toggle that isNeedToReport rejects for this
        // interval. The interval check comes last, after toggleInfo is known to be non-null.
        if (reportImpl == null || threadImpl == null || TextUtils.isEmpty(userId) || !isUsing
                || toggleInfo == null || !toggleInfo.isNeedToReport(reportTimeInterval)) {
            return true;
        }
        return false;
    }

    /**
     * Holds the reporter weakly through TabWeakTask and captures the app ID, user ID and toggle
     * when queued, so later setting changes do not affect an already queued report.
     */
    public static abstract class ReportTask extends TabWeakTask<ITabReport> {

        @NonNull
        public final String mAppId;
        @Nullable
        public final String mUserId;
        @NonNull
        public final TabToggleInfo mToggleInfo;

        public ReportTask(ITabReport weakRef, @NonNull String appId, @Nullable String userId,
                          @NonNull TabToggleInfo toggleInfo) {
            super(weakRef);
            mAppId = appId;
            mUserId = userId;
            mToggleInfo = toggleInfo;
        }
    }

    public static class ReportExposeFromSDKTask extends ReportTask {

        private ReportExposeFromSDKTask(ITabReport weakRef, @NonNull String appId, @Nullable String userId,
                                        @NonNull TabToggleInfo toggleInfo) {
            super(weakRef, appId, userId, toggleInfo);
        }

        @Override
        public void run() {
            // If the reporter has been collected before the task runs, the event is dropped
            // silently.
            final ITabReport reportImpl = getRef();
            if (reportImpl == null) {
                return;
            }
            reportImpl.reportBeaconEvent(
                    TabToggleBeaconReportInfo.generateExposeFromSDK(mAppId, mUserId, mToggleInfo));
        }
    }

    public static class ReportExposeFromUserTask extends ReportTask {

        private ReportExposeFromUserTask(ITabReport weakRef, @NonNull String appId, @Nullable String userId,
                                         @NonNull TabToggleInfo toggleInfo) {
            super(weakRef, appId, userId, toggleInfo);
        }

        @Override
        public void run() {
            // Same weak-reference check as the SDK task; only the payload generator differs.
            final ITabReport reportImpl = getRef();
            if (reportImpl == null) {
                return;
            }
            reportImpl.reportBeaconEvent(
                    TabToggleBeaconReportInfo.generateExposeFromUser(mAppId, mUserId, mToggleInfo));
        }
    }
}
