/*
 * Serves remote config values by key and manages how they are loaded and refreshed. Each typed
 * getter reads a TabConfigInfo through getConfigInfoByKey, which also fires the get-invoked event
 * and may queue an SDK exposure report. On a miss, the getter falls back to the default map taken
 * from the setting. refreshData picks either a network fetch or a storage reload depending on
 * isInitiativeUpdate and hands it to execWorkTask. Each of those tasks ends by calling the refresh
 * listener and then the event manager's request-finished event.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabConfigData;
import com.tencent.tab.sdk.core.export.api.ITabConfigRefresh;
import com.tencent.tab.sdk.core.export.api.ITabConfigReport;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据管理器
 * <p>
 * 用于提供配置数据，另负责这些配置数据的读取和请求更新逻辑的管理
 */
public final class TabConfigDataManager
        extends TabDataManager<TabConfigComponentSetting, TabDependInjector, TabConfigComponentContext, TabConfigEventType, TabConfigEventManager, TabConfigDataType, String, TabConfigInfo, TabConfigControlInfo, TabConfigDataStorage, TabConfigDataFetcher, TabConfigDataRoller>
        implements ITabConfigData, ITabConfigReport, ITabConfigRefresh {
    private static final String TAG = "TabConfigDataManager";

    /**
     * Fallback values keyed by config key, read once from the setting in the constructor. When
     * null, every typed getter's miss returns its type's zero or the interface default constant. A
     * value is used only when its runtime class matches the getter exactly.
     */
    @Nullable
    private final Map<String, Object> mDefaultConfigValues;

    public TabConfigDataManager(@NonNull TabConfigComponentSetting setting,
                                @NonNull TabDependInjector dependInjector,
                                @NonNull TabConfigComponentContext componentContext) {
        super(setting, dependInjector, componentContext);
        mDefaultConfigValues = setting.getDefaultConfigValues();
    }

    @NonNull
    @Override
    public TabConfigDataStorage createDataStorage(@NonNull TabConfigComponentContext componentContext) {
        return new TabConfigDataStorage(mSetting, mDependInjector, componentContext);
    }

    @NonNull
    @Override
    public TabConfigDataFetcher createDataFetcher(@NonNull TabConfigComponentContext componentContext) {
        return new TabConfigDataFetcher(mSetting, mDependInjector, componentContext);
    }

    @NonNull
    @Override
    public TabConfigDataRoller createDataRoller(@NonNull TabConfigComponentContext componentContext) {
        // Unlike the storage and fetcher, the roller also receives the base class's
        // mDataRollerEventListener so it can send its events back to this manager.
        return new TabConfigDataRoller(mSetting, mDependInjector, componentContext, mDataRollerEventListener);
    }

    @Override
    public boolean isDataKeyValid(String dataKey) {
        // Null and empty keys are both rejected, since TextUtils.isEmpty treats them alike.
        return !TextUtils.isEmpty(dataKey);
    }

    @Override
    public boolean isFixedAfterHitKey(@NonNull String dataKey) {
        return mSetting.isFixedAfterHitKey(dataKey);
    }

    @Override
    public void init() {
        // Initialization is wrapped in ConfigInitTask and handed to execWorkTask rather than run
        // inline here.
        execWorkTask(new ConfigInitTask(this));
    }

    @Override
    public void refreshData(@Nullable final ITabRefreshListener refreshListener, final long requestDataVersion) {
        final boolean isDefaultRequestDataVersion = isDefaultRequestDataVersion(requestDataVersion);

        // The listener is held weakly, so a caller that drops it gets no callback. A null listener
        // gives a reference whose get() is null, so the callback is simply skipped.
        final WeakReference<ITabRefreshListener> refreshListenerRef = new WeakReference<>(refreshListener);
        // With initiative update on, data comes from the network at the requested version.
        // Otherwise only local storage is reloaded, and requestDataVersion and its default flag
        // are not used.
        if (mSetting.isInitiativeUpdate()) {
            execWorkTask(new ConfigNetworkFetchTask(this, requestDataVersion, isDefaultRequestDataVersion, refreshListenerRef));
        } else {
            execWorkTask(new ConfigStorageFetchTask(this, refreshListenerRef));
        }
    }

    @Override
    public boolean isEnableReport() {
        return mDataStorage.isEnableReport();
    }

    @Override
    public int getRollInterval() {
        // Clamps the stored roll interval to at least 600: a stored 300 yields 600, while a stored
        // 900 stays 900.
        return Math.max(mDataStorage.getRollInterval(), 600);
    }

    @Override
    public int getReportInterval() {
        // Negative stored intervals become 0, so -5 yields 0 and 30 stays 30.
        return Math.max(mDataStorage.getReportInterval(), 0);
    }


    /**
     * 通过配置 key 获取
     *
     * @param key 配置的 key
     * @return 返回配置信息，如果未获取到数据，返回 null
     */
    @Nullable
    @Override
    public TabConfigInfo getConfigInfoByKey(@NonNull String key) {
        // Null means no data for the key. The event and report steps below still run, and the
        // reporter rejects a null info.
        TabConfigInfo info = getData(TabConfigDataType.ConfigKey, key);

        // Event notification happens before reporting and also runs on a miss, so observers learn
        // about absent keys.
        onGetConfigInfoInvoked(key, info);
        // Reporting follows the setting's auto-report flag here. Every typed getter below goes
        // through this overload, so their reads are reported according to that flag as well.
        reportExposeFromSDK(mSetting.isAutoReport(), info);
        return info;
    }

    /**
     * 通过配置 key 获取
     *
     * @param key    配置的 key
     * @param report 是否需要自动上报曝光事件
     * @return 返回配置信息，如果未获取到数据，返回 null
     */
    @Nullable
    @Override
    public TabConfigInfo getConfigInfoByKey(@NonNull String key, boolean report) {
        TabConfigInfo info = getData(TabConfigDataType.ConfigKey, key);

        onGetConfigInfoInvoked(key, info);
        // Here the caller's flag replaces isAutoReport; a false flag skips the report entirely.
        reportExposeFromSDK(report, info);
        return info;
    }

    /**
     * 通过配置 key 获取 boolean 类型的配置
     *
     * @param key 配置的 key
     * @return 返回配置信息，如果未获取到数据，返回默认值
     */
    @Override
    public boolean getBoolByKey(@NonNull String key) {
        TabConfigInfo data = getConfigInfoByKey(key);
        // The default applies only when no TabConfigInfo exists; a present info is never replaced
        // by the default, whatever its value holds.
        return data == null ? getDefaultBoolByKey(key) : data.getBooleanValue();
    }

    /**
     * 通过配置 key 获取 int 类型的配置
     *
     * @param key 配置的 key
     * @return 返回配置信息，如果未获取到数据，返回默认值
     */
    @Override
    public int getIntByKey(@NonNull String key) {
        TabConfigInfo data = getConfigInfoByKey(key);
        // If the default map holds 5 as a Long for this key, a miss here returns 0, because
        // getDefaultIntByKey accepts only an Integer.
        return data == null ? getDefaultIntByKey(key) : data.getIntValue();
    }

    /**
     * 通过配置 key 获取 float 类型的配置
     *
     * @param key 配置的 key
     * @return 返回配置信息，如果未获取到数据，返回默认值
     */
    @Override
    public float getFloatByKey(@NonNull String key) {
        TabConfigInfo data = getConfigInfoByKey(key);
        return data == null ? getDefaultFloatByKey(key) : data.getFloatValue();
    }

    /**
     * 通过配置 key 获取 double 类型的配置
     *
     * @param key 配置的 key
     * @return 返回配置信息，如果未获取到数据，返回默认值
     */
    @Override
    public double getDoubleByKey(@NonNull String key) {
        TabConfigInfo data = getConfigInfoByKey(key);
        return data == null ? getDefaultDoubleByKey(key) : data.getDoubleValue();
    }

    /**
     * 通过配置 key 获取 long 类型的配置
     *
     * @param key 配置的 key
     * @return 返回配置信息，如果未获取到数据，返回默认值
     */
    @Override
    public long getLongByKey(@NonNull String key) {
        TabConfigInfo data = getConfigInfoByKey(key);
        return data == null ? getDefaultLongByKey(key) : data.getLongValue();
    }

    /**
     * 通过配置 key 获取 string 类型的配置
     *
     * @param key 配置的 key
     * @return 返回配置信息，如果未获取到数据，返回默认值
     */
    @Nullable
    @Override
    public String getStringByKey(@NonNull String key) {
        TabConfigInfo data = getConfigInfoByKey(key);
        return data == null ? getDefaultStringByKey(key) : data.getStringValue();
    }

    /**
     * 通过配置 key 获取 bytes 类型的配置
     *
     * @param key 配置的 key
     * @return 返回配置信息，如果未获取到数据，返回默认值
     */
    @Nullable
    @Override
    public byte[] getBytesByKey(@NonNull String key) {
        TabConfigInfo data = getConfigInfoByKey(key);
        return data == null ? getDefaultBytesByKey(key) : data.getBytesValue();
    }

    /**
     * json string 转 json object
     *
     * @param key 配置的 key
     * @return 返回配置信息，如果未获取到数据，返回默认值
     */
    @Nullable
    @Override
    public JSONObject getJSONObjectByKey(@NonNull String key) {
        TabConfigInfo data = getConfigInfoByKey(key);
        return data == null ? getDefaultJSONObjectByKey(key) : data.getJSONObjectValue();
    }

    /**
     * json string 转 json array
     *
     * @param key 配置的 key
     * @return 返回配置信息，如果未获取到数据，返回默认值
     */
    @Nullable
    @Override
    public JSONArray getJSONArrayByKey(@NonNull String key) {
        TabConfigInfo data = getConfigInfoByKey(key);
        return data == null ? getDefaultJSONArrayByKey(key) : data.getJSONArrayValue();
    }

    /**
     * 上报使用者自己触发的曝光事件，总体处理逻辑见 {@link TabConfigDataReporter#reportExposeFromUser}
     *
     * @param configInfo 需要上报的配置项
     * @return 是否提交了上报任务
     */
    @Override
    public boolean reportExpose(@NonNull TabConfigInfo configInfo) {
        // Unlike the getter path, this ignores isAutoReport and the caller's flag. It is still
        // gated by isEnableReport and by the reporter's own checks.
        return reportExposeFromUser(configInfo);
    }

    /**
     * 刷新配置（暴露给 SDK 使用者主动请求，可以关注请求结果）
     *
     * @param refreshListener 刷新结果回调
     */
    @Override
    public void refresh(@Nullable ITabRefreshListener refreshListener) {
        // Passes 0 as the requested version; whether 0 counts as the default version is decided by
        // isDefaultRequestDataVersion.
        refreshData(refreshListener, 0);
    }

    private boolean getDefaultBoolByKey(@NonNull String key) {
        if (mDefaultConfigValues == null) {
            return false;
        }

        Object value = mDefaultConfigValues.get(key);
        // instanceof is false both for a null value and for a missing key, so both cases fall back
        // to false.
        return !(value instanceof Boolean) ? false : (boolean) value;
    }

    private int getDefaultIntByKey(@NonNull String key) {
        if (mDefaultConfigValues == null) {
            return 0;
        }

        Object value = mDefaultConfigValues.get(key);
        return !(value instanceof Integer) ? 0 : (int) value;
    }

    private float getDefaultFloatByKey(@NonNull String key) {
        if (mDefaultConfigValues == null) {
            return 0.0F;
        }

        Object value = mDefaultConfigValues.get(key);
        return !(value instanceof Float) ? 0.0F : (float) value;
    }

    private double getDefaultDoubleByKey(@NonNull String key) {
        if (mDefaultConfigValues == null) {
            return 0.0;
        }

        Object value = mDefaultConfigValues.get(key);
        return !(value instanceof Double) ? 0.0 : (double) value;
    }

    private long getDefaultLongByKey(@NonNull String key) {
        if (mDefaultConfigValues == null) {
            return 0L;
        }

        Object value = mDefaultConfigValues.get(key);
        // No widening is done: an Integer 7 stored for a long key yields 0L.
        return !(value instanceof Long) ? 0L : (long) value;
    }

    @Nullable
    private String getDefaultStringByKey(@NonNull String key) {
        if (mDefaultConfigValues == null) {
            return ITabConfigData.DEFAULT_VALUE_STRING;
        }

        Object value = mDefaultConfigValues.get(key);
        // String, byte[] and JSON misses fall back to the ITabConfigData constants rather than to
        // a literal.
        return !(value instanceof String) ? ITabConfigData.DEFAULT_VALUE_STRING : (String) value;
    }

    @Nullable
    private byte[] getDefaultBytesByKey(@NonNull String key) {
        if (mDefaultConfigValues == null) {
            return ITabConfigData.DEFAULT_VALUE_BYTES;
        }

        Object value = mDefaultConfigValues.get(key);
        return !(value instanceof byte[]) ? ITabConfigData.DEFAULT_VALUE_BYTES : (byte[]) value;
    }

    @Nullable
    private JSONObject getDefaultJSONObjectByKey(@NonNull String key) {
        if (mDefaultConfigValues == null) {
            return ITabConfigData.DEFAULT_VALUE_JSON_OBJECT;
        }

        Object value = mDefaultConfigValues.get(key);
        return !(value instanceof JSONObject) ? ITabConfigData.DEFAULT_VALUE_JSON_OBJECT : (JSONObject) value;
    }

    @Nullable
    private JSONArray getDefaultJSONArrayByKey(@NonNull String key) {
        if (mDefaultConfigValues == null) {
            return ITabConfigData.DEFAULT_VALUE_JSON_ARRAY;
        }

        Object value = mDefaultConfigValues.get(key);
        return !(value instanceof JSONArray) ? ITabConfigData.DEFAULT_VALUE_JSON_ARRAY : (JSONArray) value;
    }

    /**
     * An empty key or a missing event manager means no event is sent at all.
     */
    private void onGetConfigInfoInvoked(String dataKey, TabConfigInfo info) {
        if (TextUtils.isEmpty(dataKey)) {
            return;
        }

        TabConfigEventManager eventManager = getEventManager();
        if (eventManager == null) {
            return;
        }

        // A miss always notifies with a null info. A hit notifies only when the info asks for it
        // through isNeedToCallBackGetInvoked.
        if (info == null || info.isNeedToCallBackGetInvoked()) {
            eventManager.notifyOnGetConfigInfoInvoked(dataKey, info);
        }
    }

    private boolean reportExposeFromSDK(boolean report, TabConfigInfo info) {
        // Short-circuits in order: the caller's flag, the storage's enable flag, then the
        // reporter. isUsing() is passed as the reporter's gating flag and getReportInterval() as
        // the interval, so a negative stored interval reaches the reporter as 0. Returns true only
        // when a report task was queued.
        return report && isEnableReport() && TabConfigDataReporter.reportExposeFromSDK(mReportImpl, mThreadImpl, mSetting, info, isUsing(), getReportInterval());
    }

    private boolean reportExposeFromUser(TabConfigInfo info) {
        return isEnableReport() && TabConfigDataReporter.reportExposeFromUser(mReportImpl, mThreadImpl, mSetting, info, isUsing(), getReportInterval());
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Adds nothing to the base InitTask; it only binds that task type to this manager.
     */
    public static class ConfigInitTask extends TabDataManager.InitTask<TabConfigDataManager> {
        private ConfigInitTask(TabConfigDataManager ref) {
            super(ref);
        }
    }

    public static class ConfigNetworkFetchTask extends TabDataManager.NetworkFetchTask<TabConfigDataManager> {
        private final long mRequestDataVersion;
        /**
         * Computed once in refreshData and passed unchanged to handleResponse when the response
         * arrives.
         */
        private final boolean mIsDefaultRequestDataVersion;
        @NonNull
        private final WeakReference<ITabRefreshListener> mRefreshListenerRef;

        private ConfigNetworkFetchTask(TabConfigDataManager ref,
                                       long requestDataVersion,
                                       boolean isDefaultRequestDataVersion,
                                       @NonNull WeakReference<ITabRefreshListener> refreshListenerRef) {
            super(ref);
            mRequestDataVersion = requestDataVersion;
            mIsDefaultRequestDataVersion = isDefaultRequestDataVersion;
            mRefreshListenerRef = refreshListenerRef;
        }

        @Override
        public void run() {
            // If getRef() yields null, the task returns at once, and neither the listener nor the
            // event manager is told.
            final TabConfigDataManager ref = getRef();
            if (ref == null) {
                return;
            }

            ref.logI("refreshData-----, requestDataVersion = " + mRequestDataVersion
                    + ", isDefaultRequestDataVersion = " + mIsDefaultRequestDataVersion);

            ((TabConfigDataFetcher) ref.mDataFetcher).fetch(mRequestDataVersion, null, new ITabNetworkBytesListener() {
                @Override
                public void onRequestFinish(TabNetworkError error, TabNetworkBytesResponse response) {
                    // handleResponse runs before either callback, so both are notified only after
                    // the response has been handed to the manager. It is called with the response
                    // even when an error is set.
                    ref.handleResponse(mIsDefaultRequestDataVersion, response);

                    // The weak listener may have been collected while the request was in flight;
                    // in that case only the event manager hears the result.
                    ITabRefreshListener listener = mRefreshListenerRef.get();
                    if (listener != null) {
                        listener.onRefreshFinish(error);
                    }

                    // The direct listener and the event manager receive the same error object.
                    TabConfigEventManager eventManager = ref.getEventManager();
                    if (eventManager != null) {
                        eventManager.notifyOnConfigRequestFinished(error);
                    }
                }
            });
        }
    }

    public static class ConfigStorageFetchTask extends TabDataManager.StorageFetchTask<TabConfigDataManager> {
        @NonNull
        private final WeakReference<ITabRefreshListener> mRefreshListenerRef;

        private ConfigStorageFetchTask(TabConfigDataManager ref,
                                       @NonNull WeakReference<ITabRefreshListener> refreshListenerRef) {
            super(ref);
            mRefreshListenerRef = refreshListenerRef;
        }

        @Override
        public void run() {
            final TabConfigDataManager ref = getRef();
            if (ref == null) {
                return;
            }

            ref.logI("refreshData-----StorageFetchTask");
            // The storage result is turned into a TabNetworkError so storage refreshes report
            // through the same callbacks as network ones. True gives code 1 and false gives -1,
            // each paired with its own fixed message.
            boolean result = ref.fetchStorage();
            int resultCode = result ? 1 : -1;
            String errMsg = result ? "\u8bf7\u6c42\u6210\u529f" : "\u8bf7\u6c42\u5931\u8d25";

            TabNetworkError error = new TabNetworkError.Builder()
                    .resultCode(resultCode)
                    .resultMessage(errMsg)
                    .build();

            // Same order as the network task: the listener first, then the event manager.
            ITabRefreshListener listener = mRefreshListenerRef.get();
            if (listener != null) {
                listener.onRefreshFinish(error);
            }

            TabConfigEventManager eventManager = ref.getEventManager();
            if (eventManager != null) {
                eventManager.notifyOnConfigRequestFinished(error);
            }
        }
    }
}
