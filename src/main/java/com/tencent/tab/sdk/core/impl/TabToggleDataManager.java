/*
 * Manages toggle data for one component. It builds the storage, fetcher and roller that the base
 * manager works with, runs initialization and refreshes as work tasks, and answers toggle lookups.
 * A refresh either fetches from the network or reloads from storage, depending on the setting.
 * Either way it then tells the caller's listener and the event manager's observers the outcome.
 * Each lookup by key reads through the base manager's data, notifies hook observers, and may queue
 * an expose report through TabToggleDataReporter, gated by the storage's report switch and
 * interval.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabToggleData;
import com.tencent.tab.sdk.core.export.api.ITabToggleRefresh;
import com.tencent.tab.sdk.core.export.api.ITabToggleReport;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

import java.lang.ref.WeakReference;

/**
 * Toggle 管理器
 */
public final class TabToggleDataManager
        extends TabDataManager<TabToggleComponentSetting, TabDependInjector, TabToggleComponentContext,
        TabToggleEventType, TabToggleEventManager, TabToggleDataType, String, TabToggleInfo, TabToggleControlInfo,
        TabToggleDataStorage, TabToggleDataFetcher, TabToggleDataRoller>
        implements ITabToggleData, ITabToggleReport, ITabToggleRefresh {

    private static final String TAG = "TabToggleDataManager";

    public TabToggleDataManager(@NonNull TabToggleComponentSetting setting, @NonNull TabDependInjector dependInjector,
                                @NonNull TabToggleComponentContext componentContext) {
        super(setting, dependInjector, componentContext);
    }

    @NonNull
    @Override
    public TabToggleDataStorage createDataStorage(@NonNull TabToggleComponentContext componentContext) {
        return new TabToggleDataStorage(mSetting, mDependInjector, componentContext);
    }

    @NonNull
    @Override
    public TabToggleDataFetcher createDataFetcher(@NonNull TabToggleComponentContext componentContext) {
        return new TabToggleDataFetcher(mSetting, mDependInjector, componentContext);
    }

    @NonNull
    @Override
    public TabToggleDataRoller createDataRoller(@NonNull TabToggleComponentContext componentContext) {
        // Unlike the storage and fetcher, the roller also receives mDataRollerEventListener, a
        // field inherited from the base manager.
        return new TabToggleDataRoller(mSetting, mDependInjector, componentContext, mDataRollerEventListener);
    }

    @Override
    public boolean isDataKeyValid(String key) {
        // Rejects only null and the empty string; a key of spaces counts as valid.
        return !TextUtils.isEmpty(key);
    }

    @Override
    public boolean isFixedAfterHitKey(@NonNull String key) {
        return mSetting.isFixedAfterHitKey(key);
    }

    @Override
    public void init() {
        // Initialization runs as a queued work task, not on the calling thread; its steps come
        // entirely from InitTask.
        execWorkTask(new ToggleInitTask(this));
    }

    @Override
    public void refreshData(@Nullable ITabRefreshListener refreshListener, long requestDataVersion) {
        // Evaluated once here, at call time, and carried into the task, so the task logs and uses
        // the value as it was when the refresh was requested.
        boolean isDefaultRequestDataVersion = isDefaultRequestDataVersion(requestDataVersion);
        // The listener is held weakly so a queued refresh does not keep the caller's listener
        // alive. If it is collected before the work ends, onRefreshFinish is silently skipped. A
        // null listener simply yields a reference whose get() is always null.
        WeakReference<ITabRefreshListener> refreshListenerWeakReference =
                new WeakReference<>(refreshListener);
        // Initiative update means fetching fresh data with the requested version; otherwise the
        // refresh only reloads what storage already holds and ignores requestDataVersion.
        if (mSetting.isInitiativeUpdate()) {
            execWorkTask(new ToggleNetworkFetchTask(this, requestDataVersion, isDefaultRequestDataVersion,
                    refreshListenerWeakReference));
        } else {
            execWorkTask(new ToggleStorageFetchTask(this, refreshListenerWeakReference));
        }
    }

    @Override
    public boolean isEnableReport() {
        TabToggleDataStorage dataStorage = mDataStorage;
        return dataStorage.isEnableReport();
    }

    @Override
    public int getRollInterval() {
        TabToggleDataStorage dataStorage = mDataStorage;
        // Floors the storage value at 600: a stored 300 becomes 600, while 900 stays 900.
        return Math.max(dataStorage.getRollInterval(), 600);
    }

    @Override
    public int getReportInterval() {
        TabToggleDataStorage dataStorage = mDataStorage;
        // Clamps negative storage values to 0 and passes other values through unchanged.
        return Math.max(dataStorage.getReportInterval(), 0);
    }

    @Nullable
    @Override
    public TabToggleInfo getToggleInfoByKey(@NonNull String key) {
        // Hook observers are notified before the report is attempted. The report's boolean result
        // is discarded, so a lookup never fails because reporting was skipped.
        TabToggleInfo toggleInfo = getData(TabToggleDataType.ToggleKey, key);
        onGetToggleInfoInvoked(key, toggleInfo);
        reportExposeFromSDK(mSetting.isAutoReport(), toggleInfo);
        return toggleInfo;
    }

    @Nullable
    @Override
    public TabToggleInfo getToggleInfoByKey(@NonNull String key, boolean autoReport) {
        // Same as the overload above, except that the caller's flag replaces the setting's
        // auto-report switch.
        TabToggleInfo toggleInfo = getData(TabToggleDataType.ToggleKey, key);
        onGetToggleInfoInvoked(key, toggleInfo);
        reportExposeFromSDK(autoReport, toggleInfo);
        return toggleInfo;
    }

    @Override
    public boolean isOnByKey(@NonNull String key) {
        // Because this goes through getToggleInfoByKey, a plain on/off check also fires the hook
        // event and may queue an automatic expose report.
        TabToggleInfo toggleInfo = getToggleInfoByKey(key);
        if (toggleInfo == null) {
            // With no toggle data for the key, the answer falls back to the setting's per-key
            // default rather than false.
            return mSetting.isDefaultToggleOnKey(key);
        }
        return toggleInfo.isOnStatus();
    }

    @Override
    public boolean reportExpose(@NonNull TabToggleInfo toggleInfo) {
        // A user-requested report skips the auto-report flag but still needs the storage's report
        // switch and the reporter's own checks.
        return reportExposeFromUser(toggleInfo);
    }

    @Override
    public void refresh(@Nullable ITabRefreshListener refreshListener) {
        // Passes 0 as the requested data version; whether 0 counts as the default is decided by
        // isDefaultRequestDataVersion in the base manager.
        refreshData(refreshListener, 0);
    }

    /**
     * 尝试给 Hook 事件的观察者回调
     *
     * @param key        Key
     * @param toggleInfo 获取到的 ToggleInfo
     */
    private void onGetToggleInfoInvoked(String key, TabToggleInfo toggleInfo) {
        // Empty or null keys produce no hook event at all.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        TabToggleEventManager eventManager = getEventManager();
        if (eventManager == null) {
            return;
        }
        // A miss is always reported to observers, with a null toggle, so they can see lookups of
        // unknown keys.
        if (toggleInfo == null) {
            eventManager.notifyOnGetToggleInfoInvoked(key, null);
            return;
        }
        // A hit is reported only if the toggle itself asks for it, so hits may pass unnoticed
        // while misses never do.
        if (toggleInfo.isNeedToCallBackGetInvoked()) {
            eventManager.notifyOnGetToggleInfoInvoked(key, toggleInfo);
        }
    }

    /**
     * 尝试上报 Expose（SDK 内部自动调用的上报）
     *
     * @param isAutoReport 自动上报
     * @param toggleInfo   ToggleInfo 数据对象
     */
    private boolean reportExposeFromSDK(boolean isAutoReport, TabToggleInfo toggleInfo) {
        // Both the caller's auto-report flag and the storage's report switch must be on; the
        // reporter then applies its own checks, including the interval.
        if (isAutoReport && isEnableReport()) {
            return TabToggleDataReporter.reportExposeFromSDK(
                    mReportImpl,
                    mThreadImpl,
                    mSetting,
                    toggleInfo,
                    isUsing(),
                    getReportInterval());
        }
        return false;
    }

    /**
     * 尝试上报 Expose（用户主动调用的上报）
     *
     * @param toggleInfo ToggleInfo 数据对象
     */
    private boolean reportExposeFromUser(TabToggleInfo toggleInfo) {
        if (isEnableReport()) {
            return TabToggleDataReporter.reportExposeFromUser(
                    mReportImpl,
                    mThreadImpl,
                    mSetting,
                    toggleInfo,
                    isUsing(),
                    getReportInterval());
        }
        return false;
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }

    // -------------------------------------------- Init --------------------------------------------

    /**
     * 初始化
     */
    public static class ToggleInitTask extends InitTask<TabToggleDataManager> {
        /**
         * Private constructor: only the manager creates these tasks, passing itself as the weakly
         * held reference.
         */
        private ToggleInitTask(TabToggleDataManager weakRef) {
            super(weakRef);
        }
    }

    // -------------------------------------------- NetworkFetch --------------------------------------------

    /**
     * 从网络拉取数据
     */
    public static class ToggleNetworkFetchTask extends NetworkFetchTask<TabToggleDataManager> {
        /**
         * Version sent to the fetcher, logged alongside the default flag.
         */
        private final long mRequestDataVersion;
        /**
         * Forwarded to handleResponse when the response arrives; it is not used to pick the
         * request.
         */
        private final boolean mIsDefaultRequestDataVersion;
        @NonNull
        private final WeakReference<ITabRefreshListener> mRefreshListenerRef;

        private ToggleNetworkFetchTask(TabToggleDataManager weakRef, long requestDataVersion,
                                       boolean isDefaultRequestDataVersion,
                                       @NonNull WeakReference<ITabRefreshListener> refreshListenerRef) {
            super(weakRef);
            mRequestDataVersion = requestDataVersion;
            mIsDefaultRequestDataVersion = isDefaultRequestDataVersion;
            mRefreshListenerRef = refreshListenerRef;
        }

        @Override
        public void run() {
            // The manager is held weakly; if it has been collected, the task ends without fetching
            // and the listener is never called.
            final TabToggleDataManager toggleDataManager = getRef();
            if (toggleDataManager == null) {
                return;
            }
            toggleDataManager.logI("refreshData-----, "
                    + "requestDataVersion = " + mRequestDataVersion
                    + ", isDefaultRequestDataVersion = " + mIsDefaultRequestDataVersion);

            // 请求数据
            toggleDataManager.mDataFetcher.fetch(mRequestDataVersion, null, new ITabNetworkBytesListener() {
                // Runs when the fetch completes. The response is handled first, so the listener
                // and observers are told only after the data has been passed to handleResponse.
                // The same error object, possibly describing success or failure, goes to both
                // unchanged. The callback captures the manager strongly for its own lifetime.
                @Override
                public void onRequestFinish(TabNetworkError error, TabNetworkBytesResponse bytesResponse) {
                    // 处理返回数据
                    toggleDataManager.handleResponse(mIsDefaultRequestDataVersion, bytesResponse);

                    // 回调请求完成方法
                    ITabRefreshListener refreshListener = mRefreshListenerRef.get();
                    if (refreshListener != null) {
                        refreshListener.onRefreshFinish(error);
                    }

                    // 尝试给观察者回调数据拉取结束事件
                    TabToggleEventManager eventManager = toggleDataManager.getEventManager();
                    // Observers hear of the finished request even when no listener was supplied or
                    // it was collected.
                    if (eventManager != null) {
                        eventManager.notifyOnToggleRequestFinished(error);
                    }
                }
            });
        }
    }

    // -------------------------------------------- StorageFetch --------------------------------------------

    /**
     * 从 Storage 中获取数据
     */
    public static class ToggleStorageFetchTask extends StorageFetchTask<TabToggleDataManager> {
        @NonNull
        private final WeakReference<ITabRefreshListener> mRefreshListenerRef;

        private ToggleStorageFetchTask(TabToggleDataManager weakRef, @NonNull WeakReference<ITabRefreshListener>
                refreshListenerRef) {
            super(weakRef);
            mRefreshListenerRef = refreshListenerRef;
        }

        @Override
        public void run() {
            TabToggleDataManager toggleDataManager = getRef();
            if (toggleDataManager == null) {
                return;
            }
            toggleDataManager.logI("refreshData-----StorageFetchTask");
            // Reloads from storage only; no network call happens on this path.
            boolean isSucc = toggleDataManager.fetchStorage();
            // Builds a TabNetworkError from the storage outcome (code 1 for success, -1 for
            // failure) so both refresh paths report through the same listener and observer types.
            int resultCode = isSucc ? 1 : -1;
            String resultMessage = isSucc ? "请求成功" : "请求失败";
            TabNetworkError networkError = new TabNetworkError.Builder()
                    .resultCode(resultCode)
                    .resultMessage(resultMessage)
                    .build();
            // 回调请求完成方法
            ITabRefreshListener refreshListener = mRefreshListenerRef.get();
            if (refreshListener != null) {
                refreshListener.onRefreshFinish(networkError);
            }
            // 尝试给观察者回调数据拉取结束事件
            TabToggleEventManager eventManager = toggleDataManager.getEventManager();
            if (eventManager != null) {
                eventManager.notifyOnToggleRequestFinished(networkError);
            }
        }
    }
}
