/*
 * Stand-in for the TAV sticker SDK's screen helper (Tencent), not served by any registry. Written from its
 * callers: the size of the device's screen in pixels, read from the system's display metrics.
 */
package com.tencent.minisdk.tavsticker.utils;

import android.content.res.Resources;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
