package com.tencent.falco.base.downloader.utils;

import android.content.Context;

public class Utils {
    public static String getProcesses(Context p0) { return null; }
}
