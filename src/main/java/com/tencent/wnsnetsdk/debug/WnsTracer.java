package com.tencent.wnsnetsdk.debug;

import android.content.SharedPreferences;
import android.util.Log;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.debug.FileTracer;
import com.tencent.wnsnetsdk.base.debug.FileTracerConfig;
import com.tencent.wnsnetsdk.base.debug.TraceLevel;

/**
 * WNS 日志的公共部分：按级别掩码写文件，logcat 开关打开时同时输出到 logcat。
 * 级别掩码存于 SharedPreferences（wns_debug / trace_level），改动即时生效。
 */
public abstract class WnsTracer implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static final long MAX_FILE_SIZE = 2 * 1024 * 1024L;
    public static final FileTracerConfig SERVICE_CONFIG = new FileTracerConfig("wns_service", MAX_FILE_SIZE);
    public static final FileTracerConfig CLIENT_CONFIG = new FileTracerConfig("wns_client", MAX_FILE_SIZE);
    public static final String PREFS_NAME = "wns_debug";
    public static final String KEY_TRACE_LEVEL = "trace_level";

    protected FileTracer fileTracer;
    private volatile int traceLevel = TraceLevel.ABOVE_INFO;

    public void trace(int level, String tag, String msg, Throwable tr) {
        if ((level & traceLevel) == 0) {
            return;
        }
        if (fileTracer != null) {
            fileTracer.trace(level, tag, msg, tr);
        }
        if (Global.isLogcatEnable()) {
            Log.println(priority(level), String.valueOf(tag), tr == null ? String.valueOf(msg) : msg + "\n" + Log.getStackTraceString(tr));
        }
    }

    public void flush() {
        if (fileTracer != null) {
            fileTracer.flush();
        }
    }

    public int getTraceLevel() {
        return traceLevel;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null && !KEY_TRACE_LEVEL.equals(key)) {
            return;
        }
        SharedPreferences prefs = sharedPreferences;
        if (prefs == null) {
            if (!Global.isInit()) {
                return;
            }
            prefs = Global.getContext().getSharedPreferences(PREFS_NAME, 0);
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
        traceLevel = prefs.getInt(KEY_TRACE_LEVEL, TraceLevel.ABOVE_INFO);
    }

    private static int priority(int level) {
        switch (level) {
            case TraceLevel.VERBOSE:
                return Log.VERBOSE;
            case TraceLevel.DEBUG:
                return Log.DEBUG;
            case TraceLevel.INFO:
                return Log.INFO;
            case TraceLevel.WARN:
                return Log.WARN;
            default:
                return Log.ERROR;
        }
    }
}
