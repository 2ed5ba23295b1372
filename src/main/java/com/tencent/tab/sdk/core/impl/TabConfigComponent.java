/*
 * Exposes the remote-config API by delegating to two managers supplied through the generic
 * TabComponent base. Value reads, exposure reports and refresh go to the TabConfigDataManager
 * returned by getDataManager(); listener registration goes to the event manager returned by
 * getEventManager(). The overridden factory methods give the base its config-specific pieces: the
 * component context, the data manager built from setting, injector and context, and setting copies
 * made with TabConfigComponentSetting.Builder. This class holds no state of its own beyond its log
 * tag.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabConfig;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.listener.ITabConfigEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabConfigInfoListener;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TabConfigComponent extends TabComponent<TabConfigComponentSetting, TabDependInjector,
        TabConfigComponentContext, TabConfigEventType, TabConfigEventManager, TabConfigDataType,
        String, TabConfigInfo, TabConfigControlInfo, TabConfigDataStorage, TabConfigDataFetcher,
        TabConfigDataRoller, TabConfigDataManager> implements ITabConfig {

    /**
     * Returned by getLogTag so this component's log lines carry a fixed tag.
     */
    private static final String TAG = "TabConfigComponent";

    public TabConfigComponent(@NonNull TabConfigComponentSetting setting,
                              @NonNull TabDependInjector dependInjector) {
        super(setting, dependInjector);
    }

    /**
     * Builds the config context from the same setting and injector; that context in turn creates
     * the TabConfigEventManager used by the listener methods below.
     */
    @NonNull
    @Override
    public TabConfigComponentContext createComponentContext(
            @NonNull TabConfigComponentSetting setting,
            @NonNull TabDependInjector dependInjector) {
        return new TabConfigComponentContext(setting, dependInjector);
    }

    /**
     * Each copy method uses a new Builder, so no builder state is carried from one copy to the
     * next.
     */
    @NonNull
    @Override
    public TabConfigComponentSetting shadowCopySettingByGuid(
            @NonNull TabConfigComponentSetting setting, @Nullable String guid) {
        return new TabConfigComponentSetting.Builder().shadowCopyByGuid(setting, guid);
    }

    @NonNull
    @Override
    public TabConfigComponentSetting shadowCopySettingByEnvironment(
            @NonNull TabConfigComponentSetting setting, @Nullable TabEnvironment environment) {
        return new TabConfigComponentSetting.Builder().shadowCopyByEnvironment(setting, environment);
    }

    @NonNull
    @Override
    public TabConfigComponentSetting deepCopySetting(@NonNull TabConfigComponentSetting setting) {
        return new TabConfigComponentSetting.Builder().deepCopy(setting);
    }

    /**
     * The data manager takes the component context along with the setting and injector, so it is
     * built after the context.
     */
    @NonNull
    @Override
    public TabConfigDataManager createDataManager(
            @NonNull TabConfigComponentSetting setting, @NonNull TabDependInjector dependInjector,
            @NonNull TabConfigComponentContext componentContext) {
        return new TabConfigDataManager(setting, dependInjector, componentContext);
    }

    /**
     * The single-argument form leaves the report choice to the data manager; the overload below
     * passes the caller's flag through.
     */
    @Nullable
    @Override
    public TabConfigInfo getConfigInfoByKey(@NonNull String key) {
        return getDataManager().getConfigInfoByKey(key);
    }

    @Nullable
    @Override
    public TabConfigInfo getConfigInfoByKey(@NonNull String key, boolean report) {
        return getDataManager().getConfigInfoByKey(key, report);
    }

    /**
     * The typed getters return primitives, so a key with no value cannot come back as null; the
     * value returned in that case is whatever the data manager yields.
     */
    @Override
    public boolean getBoolByKey(@NonNull String key) {
        return getDataManager().getBoolByKey(key);
    }

    @Override
    public int getIntByKey(@NonNull String key) {
        return getDataManager().getIntByKey(key);
    }

    @Override
    public float getFloatByKey(@NonNull String key) {
        return getDataManager().getFloatByKey(key);
    }

    @Override
    public double getDoubleByKey(@NonNull String key) {
        return getDataManager().getDoubleByKey(key);
    }

    @Override
    public long getLongByKey(@NonNull String key) {
        return getDataManager().getLongByKey(key);
    }

    /**
     * The object-typed getters may return null, unlike the primitive ones above.
     */
    @Nullable
    @Override
    public String getStringByKey(@NonNull String key) {
        return getDataManager().getStringByKey(key);
    }

    @Nullable
    @Override
    public byte[] getBytesByKey(@NonNull String key) {
        return getDataManager().getBytesByKey(key);
    }

    @Nullable
    @Override
    public JSONObject getJSONObjectByKey(@NonNull String key) {
        return getDataManager().getJSONObjectByKey(key);
    }

    @Nullable
    @Override
    public JSONArray getJSONArrayByKey(@NonNull String key) {
        return getDataManager().getJSONArrayByKey(key);
    }

    /**
     * The boolean result is the data manager's own, unchanged.
     */
    @Override
    public boolean reportExpose(@NonNull TabConfigInfo configInfo) {
        return getDataManager().reportExpose(configInfo);
    }

    /**
     * A null listener is passed through unchanged.
     */
    @Override
    public void refresh(@Nullable ITabRefreshListener refreshListener) {
        getDataManager().refresh(refreshListener);
    }

    /**
     * Listener registration bypasses the data manager: per-key listeners and whole-component event
     * listeners both live in the event manager.
     */
    @Override
    public void addConfigInfoListener(String key, ITabConfigInfoListener listener) {
        getEventManager().addConfigInfoListener(key, listener);
    }

    @Override
    public void removeConfigInfoListener(String key, ITabConfigInfoListener listener) {
        getEventManager().removeConfigInfoListener(key, listener);
    }

    @Override
    public void addConfigEventListener(ITabConfigEventListener listener) {
        getEventManager().addConfigEventListener(listener);
    }

    @Override
    public void removeConfigEventListener(ITabConfigEventListener listener) {
        getEventManager().removeConfigEventListener(listener);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }
}
