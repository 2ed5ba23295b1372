package com.tencent.tab.sdk.core.impl;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * Tab SDK 全局的 Context
 */
public final class TabContext {

    /** App 级别常驻 Application 对象 */
    private static Application sApplication;

    /**
     * 初始化 TabContext
     *
     * @param application App 级别常驻 Application 对象
     */
    public static void init(@NonNull Application application) {
        // Static holder. A later init replaces the stored Application, and getApplication returns
        // null until init is called.
        TabContext.sApplication = application;
    }

    /**
     * 获取 App 级别常驻 Application 对象
     *
     * @return App 级别常驻 Application 对象
     */
    public static Application getApplication() {
        return sApplication;
    }
}
