/*
 * Binds the generic data roller to the toggle types and gives it its own log tag. All rolling
 * behaviour comes from TabDataRoller, configured by the setting, injector, context and event
 * listener passed through the constructor.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

/**
 * Toggle滚动数据
 */
public final class TabToggleDataRoller
        extends TabDataRoller<TabToggleComponentSetting, TabDependInjector, TabToggleComponentContext,
        TabToggleEventType, TabToggleEventManager, TabToggleDataType, String, TabToggleInfo> {

    private static final String TAG = "TabToggleDataRoller";

    public TabToggleDataRoller(@NonNull TabToggleComponentSetting setting,
                               @NonNull TabDependInjector dependInjector,
                               @NonNull TabToggleComponentContext componentContext,
                               @NonNull TabDataRoller.EventListener rollerEventListener) {
        super(setting, dependInjector, componentContext, rollerEventListener);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }
}
