/*
 * Supplies the per-instance context for the config component. It creates the
 * TabConfigEventManager, names TabConfigDataType as the data type class, and decides which data
 * keys are accepted.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class TabConfigComponentContext extends TabComponentContext<TabConfigComponentSetting, TabDependInjector,
        TabConfigEventType, TabConfigEventManager, TabConfigDataType, String, TabConfigInfo> {

    private static final String TAG = "TabConfigComponentContext";

    public TabConfigComponentContext(
            @NonNull TabConfigComponentSetting setting, @NonNull TabDependInjector dependInjector) {
        super(setting, dependInjector);
    }

    @NonNull
    @Override
    public TabConfigEventManager createEventManager(
            @NonNull TabConfigComponentSetting setting, @NonNull TabDependInjector dependInjector) {
        return new TabConfigEventManager(setting, dependInjector);
    }

    @NonNull
    @Override
    public Class<TabConfigDataType> getFixedAfterHitDataTypeClass() {
        return TabConfigDataType.class;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both are rejected, while a key of a single
     * space is accepted.
     */
    @Override
    public boolean isDataKeyValid(String dataKey) {
        return !TextUtils.isEmpty(dataKey);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }
}
