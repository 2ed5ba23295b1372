/*
 * Implements ITabToggle by forwarding every call to the TabToggleComponent in the inherited
 * mComponent field, whose instances createComponent builds from a setting and injector. It adds no
 * logic of its own. Return values, nulls and listener registrations pass straight through, so a
 * change in behaviour belongs in TabToggleComponent or the managers it forwards to.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabToggle;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleInfoListener;

public final class TabToggleComponentProxy extends TabComponentProxy<TabToggleComponentSetting, TabDependInjector,
        TabToggleComponentContext, TabToggleEventType, TabToggleEventManager, TabToggleDataType,
        String, TabToggleInfo, TabToggleControlInfo, TabToggleDataStorage, TabToggleDataFetcher,
        TabToggleDataRoller, TabToggleDataManager, TabToggleComponent> implements ITabToggle {

    public TabToggleComponentProxy(@NonNull TabToggleComponentSetting setting,
                                   @NonNull TabDependInjector dependInjector) {
        // The setting and injector are only passed to the base class; this class keeps no copy of
        // them.
        super(setting, dependInjector);
    }

    @NonNull
    @Override
    public TabToggleComponent createComponent(
            @NonNull TabToggleComponentSetting setting, @NonNull TabDependInjector dependInjector) {
        // Each call builds a new component bound to the given setting and injector, sharing no
        // state with components built earlier here.
        return new TabToggleComponent(setting, dependInjector);
    }

    @Nullable
    @Override
    public TabToggleInfo getToggleInfoByKey(@NonNull String toggleKey) {
        // The result is whatever the component returns, including null when it has no info for the
        // key.
        return mComponent.getToggleInfoByKey(toggleKey);
    }

    @Nullable
    @Override
    public TabToggleInfo getToggleInfoByKey(@NonNull String toggleKey, boolean isPriorityLocalData) {
        // Both overloads are forwarded separately, so isPriorityLocalData reaches the component as
        // given and the one-argument form keeps the component's own behaviour.
        return mComponent.getToggleInfoByKey(toggleKey, isPriorityLocalData);
    }

    @Override
    public boolean isOnByKey(@NonNull String toggleKey) {
        return mComponent.isOnByKey(toggleKey);
    }

    @Override
    public boolean reportExpose(@NonNull TabToggleInfo tabToggleInfo) {
        return mComponent.reportExpose(tabToggleInfo);
    }

    @Override
    public void refresh(@Nullable ITabRefreshListener refreshListener) {
        mComponent.refresh(refreshListener);
    }

    @Override
    public void addToggleInfoListener(String toggleKey, ITabToggleInfoListener toggleInfoListener) {
        // Registration goes through the component to its event manager, so a listener added here
        // must be removed through the same proxy with the same key and instance.
        mComponent.addToggleInfoListener(toggleKey, toggleInfoListener);
    }

    @Override
    public void removeToggleInfoListener(String toggleKey, ITabToggleInfoListener toggleInfoListener) {
        mComponent.removeToggleInfoListener(toggleKey, toggleInfoListener);
    }

    @Override
    public void addToggleEventListener(ITabToggleEventListener toggleEventListener) {
        mComponent.addToggleEventListener(toggleEventListener);
    }

    @Override
    public void removeToggleEventListener(ITabToggleEventListener toggleEventListener) {
        mComponent.removeToggleEventListener(toggleEventListener);
    }
}
