/*
 * Process-wide context and debug flag; init must run before DrawUtils converts sizes, since
 * DrawUtils reads this context through AndroidUtils.
 */
package com.tencent.qqlive.module.danmaku.core;

import android.content.Context;

/**
 * 弹幕模块的全局配置：应用上下文与调试开关，由应用启动时初始化
 */
public class DanmakuConfig {
    private static Context sContext;
    private static boolean sIsDebug;

    public static void init(Context context, boolean isDebug) {
        // Stores the application context, so no Activity passed in is held.
        sContext = context == null ? null : context.getApplicationContext();
        sIsDebug = isDebug;
    }

    public static Context getContext() {
        return sContext;
    }

    public static boolean isDebug() {
        return sIsDebug;
    }
}
