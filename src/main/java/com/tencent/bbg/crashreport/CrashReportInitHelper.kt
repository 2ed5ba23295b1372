/*
 * Forwards both crash-report setup steps to CrashTrackReporter, as static methods so Java code can
 * call them without an instance.
 */
package com.tencent.bbg.crashreport

import android.content.Context

/**
 * crash 上报的 init 类
 */
object CrashReportInitHelper {
    @JvmStatic
    fun initCrashReport(context: Context) {
        CrashTrackReporter.initCrashReport(context)
    }

    @JvmStatic
    fun initExtraInfoForCrashHandler(context: Context) {
        CrashTrackReporter.initExtraInfoForCrashHandler(context)
    }
}
