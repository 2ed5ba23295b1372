/*
 * Decides whether a config exposure should be reported and, if so, queues a report task on the
 * thread component. The SDK and user entry points share one gate, checkParams, and differ only in
 * which beacon event their task builds. Tasks hold the report component through TabWeakTask and do
 * nothing if getRef() yields null when they run. The guid from the settings travels as the task's
 * user id.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.report.ITabReport;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;

/**
 * 配置请求组件上报工具类
 */
public final class TabConfigDataReporter {
    /**
     * 上报 SDK 自曝事件
     *
     * @param report 上报组件
     * @param thread 当前使用的线程组件
     * @param settings SDK 配置参数
     * @param configInfo 当次请求对应的配置
     * @param isEnableReportByControlData 触发上报之前的总体逻辑决策是否允许上报
     * @param reportIntervalConfig 更新的组件参数中的上报时间间隔
     * @return 是否提交了上报任务
     */
    public static boolean reportExposeFromSDK(@Nullable ITabReport report,
                                                @Nullable ITabThread thread,
                                                @NonNull TabConfigComponentSetting settings,
                                                @Nullable TabConfigInfo configInfo,
                                                boolean isEnableReportByControlData,
                                                long reportIntervalConfig) {
        // The guid is read once and used both for the empty check and as the task's user id.
        String guid = settings.getGuid();

        // checkParams returns true when the report must be skipped, so true here means return
        // false without queuing anything; an empty guid or a null thread both give false.
        if (checkParams(report, thread, configInfo, isEnableReportByControlData, reportIntervalConfig, guid)) {
            return false;
        }

        // The thread is non-null here because checkParams rejected null. The task is handed to
        // execReportTask rather than run here.
        thread.execReportTask(new ReportExposeFromSDKTask(report, settings.getAppId(), guid, configInfo));
        return true;
    }

    /**
     * 上报 使用者自己上报曝过事件 时的处理接口
     *
     * @param report 上报组件
     * @param thread 当前使用的线程组件
     * @param settings SDK 配置参数
     * @param configInfo 当次请求对应的配置
     * @param isEnableReportByControlData 触发上报之前的总体逻辑决策是否允许上报
     * @param reportIntervalConfig 更新的组件参数中的上报时间间隔
     * @return 是否提交了上报任务
     */
    public static boolean reportExposeFromUser(@Nullable ITabReport report,
                                               @Nullable ITabThread thread,
                                               @NonNull TabConfigComponentSetting settings,
                                               @Nullable TabConfigInfo configInfo,
                                               boolean isEnableReportByControlData,
                                               long reportIntervalConfig) {
        String guid = settings.getGuid();

        if (checkParams(report, thread, configInfo, isEnableReportByControlData, reportIntervalConfig, guid)) {
            return false;
        }

        thread.execReportTask(new ReportExposeFromUserTask(report, settings.getAppId(), guid, configInfo));
        return true;
    }

    /**
     * Any single failing condition skips the report: a missing report or thread component, an
     * empty guid, a false gating flag, a null info, or isNeedToReport refusing this interval. The
     * null check on configInfo comes before isNeedToReport, so that call is never made on null.
     */
    private static boolean checkParams(@Nullable ITabReport report, @Nullable ITabThread thread,
                                       @Nullable TabConfigInfo configInfo,
                                       boolean isEnableReportByControlData,
                                       long reportIntervalConfig, String guid) {
        return report == null
                || thread == null
                || TextUtils.isEmpty(guid)
                || !isEnableReportByControlData
                || configInfo == null
                || !configInfo.isNeedToReport(reportIntervalConfig);
    }

    /**
     * Holds the state both report tasks share. mUserId receives the settings guid, which is
     * non-empty once checkParams has passed.
     */
    public abstract static class ReportTask extends TabWeakTask<ITabReport> {
        @NonNull
        public final String mAppId;
        @Nullable
        public final String mUserId;
        @NonNull
        public final TabConfigInfo mConfigInfo;

        public ReportTask(ITabReport ref,
                @NonNull String appId,
                @Nullable String userId,
                @NonNull TabConfigInfo configInfo) {
            super(ref);
            mAppId = appId;
            mUserId = userId;
            mConfigInfo = configInfo;
        }
    }

    public static class ReportExposeFromUserTask extends ReportTask {
        private ReportExposeFromUserTask(ITabReport ref,
                @NonNull String appId,
                @Nullable String userId,
                @NonNull TabConfigInfo configInfo) {
            super(ref, appId, userId, configInfo);
        }

        @Override
        public void run() {
            ITabReport ref = getRef();
            if (ref == null) {
                return;
            }
            // Builds the user-triggered exposure event; it differs from the SDK task only in which
            // generator it calls.
            ref.reportBeaconEvent(TabConfigBeaconReportInfo.generateExposeFromUser(mAppId, mUserId, mConfigInfo));
        }
    }

    public static class ReportExposeFromSDKTask extends ReportTask {
        private ReportExposeFromSDKTask(ITabReport ref,
                @NonNull String appId,
                @Nullable String userId,
                @NonNull TabConfigInfo configInfo) {
            super(ref, appId, userId, configInfo);
        }

        @Override
        public void run() {
            ITabReport ref = getRef();
            if (ref == null) {
                return;
            }
            ref.reportBeaconEvent(TabConfigBeaconReportInfo.generateExposeFromSDK(mAppId, mUserId, mConfigInfo));
        }
    }
}
