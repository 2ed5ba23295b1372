package com.tencent.falco.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtil {
    public static int dp2px(Activity p0, int p1) { return 0; }
    public static DisplayMetrics getScreenMetrics(Context p0) { return null; }
    public static int getScreenWidth(Context p0) { return 0; }
    public static int getScreenHeight(Context p0) { return 0; }
    public static int dp2px(Context p0, int p1) { return 0; }
}
