/*
 * Connects the toggle-specific types to the generic TabComponent base and implements the
 * ITabToggle API by forwarding each call. The create and copy overrides build the toggle-typed
 * context, data manager and setting copies from a setting and injector. Key lookups, on/off
 * checks, exposure reports and refreshes go to the data manager from getDataManager(). Per-key and
 * global listener registration goes to the event manager from getEventManager(). The class keeps
 * no fields of its own beyond its log tag.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabToggle;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleInfoListener;

/**
 * In the generic list, String is the data key type and TabToggleInfo the value stored per key,
 * matching the key-to-info map the fetcher parses.
 */
public final class TabToggleComponent extends TabComponent<TabToggleComponentSetting, TabDependInjector,
        TabToggleComponentContext, TabToggleEventType, TabToggleEventManager, TabToggleDataType,
        String, TabToggleInfo, TabToggleControlInfo, TabToggleDataStorage, TabToggleDataFetcher,
        TabToggleDataRoller, TabToggleDataManager> implements ITabToggle {

    private static final String TAG = "TabToggleComponent";

    public TabToggleComponent(@NonNull TabToggleComponentSetting setting,
                              @NonNull TabDependInjector dependInjector) {
        super(setting, dependInjector);
    }

    @NonNull
    @Override
    public TabToggleComponentContext createComponentContext(
            @NonNull TabToggleComponentSetting setting,
            @NonNull TabDependInjector dependInjector) {
        return new TabToggleComponentContext(setting, dependInjector);
    }

    @NonNull
    @Override
    public TabToggleComponentSetting shadowCopySettingByGuid(
            @NonNull TabToggleComponentSetting setting, @Nullable String guid) {
        // A new Builder is made for every copy because the copy methods write all fields into the
        // builder they are called on, so a reused builder would carry values between copies.
        return new TabToggleComponentSetting.Builder().shadowCopyByGuid(setting, guid);
    }

    @NonNull
    @Override
    public TabToggleComponentSetting shadowCopySettingByEnvironment(
            @NonNull TabToggleComponentSetting setting, @Nullable TabEnvironment environment) {
        // Only the environment changes here, and the builder deep-copies it; the collections stay
        // shared with the source setting.
        return new TabToggleComponentSetting.Builder().shadowCopyByEnvironment(setting, environment);
    }

    @NonNull
    @Override
    public TabToggleComponentSetting deepCopySetting(@NonNull TabToggleComponentSetting setting) {
        // Unlike the two shadow copies, this gives the new setting its own collections, so later
        // edits to the source's sets and maps do not reach it.
        return new TabToggleComponentSetting.Builder().deepCopy(setting);
    }

    @NonNull
    @Override
    public TabToggleDataManager createDataManager(
            @NonNull TabToggleComponentSetting setting, @NonNull TabDependInjector dependInjector,
            @NonNull TabToggleComponentContext componentContext) {
        return new TabToggleDataManager(setting, dependInjector, componentContext);
    }

    @Nullable
    @Override
    public TabToggleInfo getToggleInfoByKey(@NonNull String toggleKey) {
        // May return null, as the annotation allows; callers must check before reading the info.
        return getDataManager().getToggleInfoByKey(toggleKey);
    }

    @Nullable
    @Override
    public TabToggleInfo getToggleInfoByKey(@NonNull String toggleKey, boolean isPriorityLocalData) {
        // The isPriorityLocalData flag is passed on unchanged; how it picks between local and
        // fetched data is decided in the data manager.
        return getDataManager().getToggleInfoByKey(toggleKey, isPriorityLocalData);
    }

    @Override
    public boolean isOnByKey(@NonNull String toggleKey) {
        return getDataManager().isOnByKey(toggleKey);
    }

    @Override
    public boolean reportExpose(@NonNull TabToggleInfo tabToggleInfo) {
        return getDataManager().reportExpose(tabToggleInfo);
    }

    @Override
    public void refresh(@Nullable ITabRefreshListener refreshListener) {
        getDataManager().refresh(refreshListener);
    }

    @Override
    public void addToggleInfoListener(String toggleKey, ITabToggleInfoListener toggleInfoListener) {
        // Per-key listeners are registered with the key they watch, while addToggleEventListener
        // below registers listeners that take no key.
        getEventManager().addToggleInfoListener(toggleKey, toggleInfoListener);
    }

    @Override
    public void removeToggleInfoListener(String toggleKey, ITabToggleInfoListener toggleInfoListener) {
        getEventManager().removeToggleInfoListener(toggleKey, toggleInfoListener);
    }

    @Override
    public void addToggleEventListener(ITabToggleEventListener toggleEventListener) {
        getEventManager().addToggleEventListener(toggleEventListener);
    }

    @Override
    public void removeToggleEventListener(ITabToggleEventListener toggleEventListener) {
        getEventManager().removeToggleEventListener(toggleEventListener);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }
}
