/*
 * Specializes the generic data roller for config data keyed by String and holding TabConfigInfo.
 * All rolling logic comes from TabDataRoller; this class only supplies its log tag.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

/**
 * 轮询管理类
 * 负责配置列表的轮训数据请求
 */
public final class TabConfigDataRoller extends TabDataRoller<
        TabConfigComponentSetting, TabDependInjector, TabConfigComponentContext,
        TabConfigEventType, TabConfigEventManager,
        TabConfigDataType, String, TabConfigInfo
        > {

    private static final String TAG = "TabConfigDataRoller";

    /**
     * The event listener is how roll results flow back to the owning manager, which passes its own
     * mDataRollerEventListener.
     */
    public TabConfigDataRoller(@NonNull TabConfigComponentSetting settings,
                               @NonNull TabDependInjector dependInjector,
                               @NonNull TabConfigComponentContext componentContext,
                               @NonNull EventListener eventListener) {
        super(settings, dependInjector, componentContext, eventListener);
    }

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }
}
