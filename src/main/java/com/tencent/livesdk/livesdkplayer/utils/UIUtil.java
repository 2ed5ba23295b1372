package com.tencent.livesdk.livesdkplayer.utils;

import android.content.Context;

public class UIUtil {
    public static int getScreenWidth(Context p0) { return 0; }
    public static int getScreenHeight(Context p0) { return 0; }
}
