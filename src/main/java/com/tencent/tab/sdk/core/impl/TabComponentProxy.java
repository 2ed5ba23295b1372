/*
 * Wraps one component created through the subclass factory and forwards start, guid and
 * environment switches, and parameter edits to it. Every forwarding method is synchronized on the
 * proxy, so calls made through it run one at a time on top of the component's own locking.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;

public abstract class TabComponentProxy<
        Setting extends TabComponentSetting,
        DependInjector extends TabDependInjector,
        ComponentContext extends TabComponentContext<Setting, DependInjector,
                EventType, EventManager, DataType, DataKey, Data>,
        EventType extends Enum<EventType>,
        EventManager extends TabEventManager<Setting, DependInjector, EventType>,
        DataType extends Enum<DataType>,
        DataKey,
        Data,
        ControlInfo,
        DataStorage extends TabDataStorage<Setting, DependInjector, ComponentContext,
                EventType, EventManager, DataType, DataKey, Data, ControlInfo>,
        DataFetcher extends TabDataFetcher<Setting, DependInjector, ComponentContext,
                EventType, EventManager, DataType, DataKey, Data, ControlInfo>,
        DataRoller extends TabDataRoller<Setting, DependInjector, ComponentContext,
                EventType, EventManager, DataType, DataKey, Data>,
        DataManager extends TabDataManager<Setting, DependInjector, ComponentContext,
                EventType, EventManager, DataType, DataKey, Data,
                ControlInfo, DataStorage, DataFetcher, DataRoller>,
        Component extends TabComponent<Setting, DependInjector, ComponentContext,
                EventType, EventManager, DataType, DataKey, Data,
                ControlInfo, DataStorage, DataFetcher, DataRoller, DataManager>> {

    /**
     * Public and final, so callers can reach the component directly without taking the proxy's
     * monitor.
     */
    @NonNull
    public final Component mComponent;

    /**
     * createComponent runs inside this constructor, before subclass fields are initialized.
     */
    public TabComponentProxy(@NonNull Setting setting, @NonNull DependInjector dependInjector) {
        mComponent = createComponent(setting, dependInjector);
    }

    @NonNull
    public abstract Component createComponent(@NonNull Setting setting,
                                              @NonNull DependInjector dependInjector);

    public synchronized void start(@Nullable ITabRefreshListener refreshListener) {
        mComponent.start(refreshListener);
    }

    public synchronized boolean switchGuid(@Nullable String targetGuid,
                                           @Nullable ITabRefreshListener refreshListener) {
        return mComponent.switchGuid(targetGuid, refreshListener);
    }

    public synchronized boolean switchEnvironment(@Nullable TabEnvironment targetEnvironment,
                                                  @Nullable ITabRefreshListener refreshListener) {
        return mComponent.switchEnvironment(targetEnvironment, refreshListener);
    }

    /**
     * 设置模型参数，如果想要删除值，传null即可
     */
    public synchronized void setModelParam(String key, String value) {
        // The proxy's monitor is held, and the component then takes its own monitor for the same
        // edit.
        mComponent.setModelParam(key, value);
    }

    /**
     * A null value removes the key from the extra-params map, as in setModelParam.
     */
    public synchronized void setExtraParam(String key, String value) {
        mComponent.setExtraParam(key, value);
    }

    /**
     * A null value removes the key from the profiles map, as in setModelParam.
     */
    public synchronized void setProfiles(String key, String value) {
        mComponent.setProfiles(key, value);
    }
}
