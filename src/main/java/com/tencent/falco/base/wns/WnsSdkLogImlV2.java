/*
 * Bridges the WNS SDK's IWnsLog to LiveLogger, forwarding each level from verbose to error under
 * the same tag. The variants that take a Throwable append a newline and the full stack trace text
 * from Log.getStackTraceString, so the exception stays in a single log entry. WnsSdkImplV2
 * installs it through Global.setWnsLog.
 */
package com.tencent.falco.base.wns;

import android.util.Log;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.wnsnetsdk.log.IWnsLog;

public class WnsSdkLogImlV2 implements IWnsLog {
    public WnsSdkLogImlV2() {
    }

    public void v(String tag, String log) {
        LiveLogger.v(tag, log);
    }

    public void v(String tag, String log, Throwable e) {
        LiveLogger.v(tag, log + "\n" + Log.getStackTraceString(e));
    }

    public void d(String tag, String log) {
        LiveLogger.d(tag, log);
    }

    public void d(String tag, String log, Throwable e) {
        LiveLogger.d(tag, log + "\n" + Log.getStackTraceString(e));
    }

    public void i(String tag, String log) {
        LiveLogger.i(tag, log);
    }

    public void i(String tag, String log, Throwable e) {
        LiveLogger.i(tag, log + "\n" + Log.getStackTraceString(e));
    }

    public void w(String tag, String log) {
        LiveLogger.w(tag, log);
    }

    public void w(String tag, String log, Throwable e) {
        LiveLogger.w(tag, log + "\n" + Log.getStackTraceString(e));
    }

    public void e(String tag, String log) {
        LiveLogger.e(tag, log);
    }

    public void e(String tag, String log, Throwable e) {
        LiveLogger.e(tag, log + "\n" + Log.getStackTraceString(e));
    }
}
