/*
 * Both methods read the context's current DisplayMetrics, so sizes are in pixels and reflect the
 * resources' current configuration.
 */
package com.tencent.livesdk.livesdkplayer.utils;

import android.content.Context;

/**
 * Screen size for the player's layout.
 */
public class UIUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
