/*
 * Supplies the toggle pieces the shared component context needs: an event manager built from the
 * same setting and injector, TabToggleDataType as the class for fixed-after-hit data types, and
 * the rule for valid data keys.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class TabToggleComponentContext extends TabComponentContext<TabToggleComponentSetting, TabDependInjector,
        TabToggleEventType, TabToggleEventManager, TabToggleDataType, String, TabToggleInfo> {

    private static final String TAG = "TabToggleComponentContext";

    public TabToggleComponentContext(
            @NonNull TabToggleComponentSetting setting, @NonNull TabDependInjector dependInjector) {
        super(setting, dependInjector);
    }

    @NonNull
    @Override
    public TabToggleEventManager createEventManager(
            @NonNull TabToggleComponentSetting setting, @NonNull TabDependInjector dependInjector) {
        return new TabToggleEventManager(setting, dependInjector);
    }

    @NonNull
    @Override
    public Class<TabToggleDataType> getFixedAfterHitDataTypeClass() {
        return TabToggleDataType.class;
    }

    @Override
    public boolean isDataKeyValid(String dataKey) {
        // TextUtils.isEmpty is true for both null and "", so both are rejected and any other
        // string is valid.
        return !TextUtils.isEmpty(dataKey);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }
}
