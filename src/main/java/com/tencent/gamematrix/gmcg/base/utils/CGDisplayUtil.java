/*
 * Converts dip to pixels by screen density, rounding to nearest: 10 dip at density 2.75 gives 27.5
 * + 0.5, cast to 28.
 */
package com.tencent.gamematrix.gmcg.base.utils;

import android.content.Context;

/**
 * Display unit conversions.
 */
public final class CGDisplayUtil {

    private CGDisplayUtil() {
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
