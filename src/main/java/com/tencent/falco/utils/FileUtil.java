package com.tencent.falco.utils;

import android.content.Context;

public class FileUtil {
    public static String readStringFromAssets(Context p0, String p1) { return null; }
}
