/*
 * Adapts the IHLAccLog interface onto WnsLogUtils: each level method passes tag, message and
 * throwable straight through. WNSReporter hands an instance to ReporterImpl.init, which installs
 * it through HLAccLog.setIHLAccLog. Every method returns a fixed 0, so callers cannot learn
 * anything from the int result.
 */
package com.tencent.wnsnetsdk.report;

import com.tencent.wnsnetsdk.log.WnsLogUtils;

public class HLAccLogImpl implements IHLAccLog {
    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int v(String tag, String msg) {
        WnsLogUtils.v(tag, msg);
        // Always 0, whatever happens inside the logging call.
        return 0;
    }

    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int v(String tag, String msg, Throwable tr) {
        WnsLogUtils.v(tag, msg, tr);
        return 0;
    }

    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int d(String tag, String msg) {
        WnsLogUtils.d(tag, msg);
        return 0;
    }

    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int d(String tag, String msg, Throwable tr) {
        WnsLogUtils.d(tag, msg, tr);
        return 0;
    }

    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int i(String tag, String msg) {
        WnsLogUtils.i(tag, msg);
        return 0;
    }

    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int i(String tag, String msg, Throwable tr) {
        WnsLogUtils.i(tag, msg, tr);
        return 0;
    }

    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int w(String tag, String msg) {
        WnsLogUtils.w(tag, msg);
        return 0;
    }

    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int w(String tag, Throwable tr) {
        // This overload has no message, so an empty string is passed in its place.
        WnsLogUtils.w(tag, "", tr);
        return 0;
    }

    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int w(String tag, String msg, Throwable tr) {
        WnsLogUtils.w(tag, msg, tr);
        return 0;
    }

    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int e(String tag, String msg) {
        WnsLogUtils.e(tag, msg);
        return 0;
    }

    @Override // com.tencent.wnsnetsdk.report.IHLAccLog
    public int e(String tag, String msg, Throwable tr) {
        WnsLogUtils.e(tag, msg, tr);
        return 0;
    }
}
