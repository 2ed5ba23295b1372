/*
 * Presents ITabConfig as a thin facade over a TabConfigComponent. createComponent builds that
 * component from the setting and injector, and every API method forwards unchanged to mComponent,
 * a field inherited from TabComponentProxy. The proxy adds no checks, caching or threading:
 * results, nulls and listener registrations are exactly those of the component, which in turn
 * routes value calls to its data manager and listener calls to its event manager.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabConfig;
import com.tencent.tab.sdk.core.export.listener.ITabConfigEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabConfigInfoListener;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TabConfigComponentProxy extends TabComponentProxy<TabConfigComponentSetting, TabDependInjector,
        TabConfigComponentContext, TabConfigEventType, TabConfigEventManager, TabConfigDataType,
        String, TabConfigInfo, TabConfigControlInfo, TabConfigDataStorage, TabConfigDataFetcher,
        TabConfigDataRoller, TabConfigDataManager, TabConfigComponent> implements ITabConfig {

    public TabConfigComponentProxy(@NonNull TabConfigComponentSetting setting,
                              @NonNull TabDependInjector dependInjector) {
        super(setting, dependInjector);
    }

    /**
     * Factory used by the TabComponentProxy base; it builds a new component from the given setting
     * and injector on each call.
     */
    @NonNull
    @Override
    public TabConfigComponent createComponent(
            @NonNull TabConfigComponentSetting setting, @NonNull TabDependInjector dependInjector) {
        return new TabConfigComponent(setting, dependInjector);
    }

    /**
     * Both getConfigInfoByKey overloads map one-to-one onto the component's overloads, so the
     * report flag keeps its meaning.
     */
    @Nullable
    @Override
    public TabConfigInfo getConfigInfoByKey(@NonNull String key) {
        return mComponent.getConfigInfoByKey(key);
    }

    @Nullable
    @Override
    public TabConfigInfo getConfigInfoByKey(@NonNull String key, boolean report) {
        return mComponent.getConfigInfoByKey(key, report);
    }

    /**
     * The typed getters forward straight to the component, so their missing-key values are the
     * component's.
     */
    @Override
    public boolean getBoolByKey(@NonNull String key) {
        return mComponent.getBoolByKey(key);
    }

    @Override
    public int getIntByKey(@NonNull String key) {
        return mComponent.getIntByKey(key);
    }

    @Override
    public float getFloatByKey(@NonNull String key) {
        return mComponent.getFloatByKey(key);
    }

    @Override
    public double getDoubleByKey(@NonNull String key) {
        return mComponent.getDoubleByKey(key);
    }

    @Override
    public long getLongByKey(@NonNull String key) {
        return mComponent.getLongByKey(key);
    }

    @Nullable
    @Override
    public String getStringByKey(@NonNull String key) {
        return mComponent.getStringByKey(key);
    }

    @Nullable
    @Override
    public byte[] getBytesByKey(@NonNull String key) {
        return mComponent.getBytesByKey(key);
    }

    @Nullable
    @Override
    public JSONObject getJSONObjectByKey(@NonNull String key) {
        return mComponent.getJSONObjectByKey(key);
    }

    @Nullable
    @Override
    public JSONArray getJSONArrayByKey(@NonNull String key) {
        return mComponent.getJSONArrayByKey(key);
    }

    /**
     * Returns the component's result unchanged.
     */
    @Override
    public boolean reportExpose(@NonNull TabConfigInfo configInfo) {
        return mComponent.reportExpose(configInfo);
    }

    /**
     * The listener, which may be null, is handed on as is.
     */
    @Override
    public void refresh(@Nullable ITabRefreshListener refreshListener) {
        mComponent.refresh(refreshListener);
    }

    /**
     * Listener add and remove calls reach the component's event manager through the component; the
     * proxy keeps no listener list of its own.
     */
    @Override
    public void addConfigInfoListener(String key, ITabConfigInfoListener listener) {
        mComponent.addConfigInfoListener(key, listener);
    }

    @Override
    public void removeConfigInfoListener(String key, ITabConfigInfoListener listener) {
        mComponent.removeConfigInfoListener(key, listener);
    }

    @Override
    public void addConfigEventListener(ITabConfigEventListener listener) {
        mComponent.addConfigEventListener(listener);
    }

    @Override
    public void removeConfigEventListener(ITabConfigEventListener listener) {
        mComponent.removeConfigEventListener(listener);
    }
}
