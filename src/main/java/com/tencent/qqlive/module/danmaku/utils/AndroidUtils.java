/*
 * Access point the danmaku utilities use for the context; it is null before init.
 */
package com.tencent.qqlive.module.danmaku.utils;

import android.content.Context;

import com.tencent.qqlive.module.danmaku.core.DanmakuConfig;

public class AndroidUtils {
    /**
     * 应用启动时由DanmakuConfig.init设置的应用上下文
     */
    public static Context getCurrentApplication() {
        return DanmakuConfig.getContext();
    }
}
