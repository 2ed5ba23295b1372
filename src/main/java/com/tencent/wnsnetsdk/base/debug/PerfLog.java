/*
 * Routes timing messages to WnsLogUtils as warnings under one fixed tag, so they can be picked out
 * of the general log.
 */
package com.tencent.wnsnetsdk.base.debug;

import com.tencent.wnsnetsdk.log.WnsLogUtils;

/**
 * 性能耗时日志
 */
public final class PerfLog {
    private static final String TAG = "WnsPerf";

    private PerfLog() {
    }

    public static void w(String msg) {
        WnsLogUtils.w(TAG, msg);
    }
}
