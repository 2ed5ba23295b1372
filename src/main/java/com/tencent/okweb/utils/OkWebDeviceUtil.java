/*
 * A static dp-to-pixel helper that cannot be instantiated.
 */
package com.tencent.okweb.utils;

import android.content.Context;

/**
 * Display unit conversions of the web framework.
 */
public final class OkWebDeviceUtil {

    private OkWebDeviceUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 +
        // 0.5, which truncates to 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
