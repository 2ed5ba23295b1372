/*
 * Shared logging core for WNS tracers. trace filters each message through a bit mask, writes it to
 * the subclass's FileTracer when one is set, and echoes it to logcat when Global allows. The mask
 * is reloaded from the wns_debug preferences by onSharedPreferenceChanged, which also does the
 * first registration when called with null preferences. Static helpers zip the service and client
 * logs for reporting.
 */
package com.tencent.wnsnetsdk.debug;

import android.content.SharedPreferences;
import android.util.Log;

import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.base.debug.FileTracer;
import com.tencent.wnsnetsdk.base.debug.FileTracerConfig;
import com.tencent.wnsnetsdk.base.debug.FileTracerReader;
import com.tencent.wnsnetsdk.base.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import com.tencent.wnsnetsdk.base.debug.TraceLevel;

/**
 * WNS 日志的公共部分：按级别掩码写文件，logcat 开关打开时同时输出到 logcat。
 * 级别掩码存于 SharedPreferences（wns_debug / trace_level），改动即时生效。
 */
public abstract class WnsTracer implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Two mebibytes per log file, for both the service and client configs.
     */
    private static final long MAX_FILE_SIZE = 2 * 1024 * 1024L;
    public static final FileTracerConfig SERVICE_CONFIG = new FileTracerConfig("wns_service", MAX_FILE_SIZE);
    public static final FileTracerConfig CLIENT_CONFIG = new FileTracerConfig("wns_client", MAX_FILE_SIZE);
    public static final String PREFS_NAME = "wns_debug";
    public static final String KEY_TRACE_LEVEL = "trace_level";

    protected FileTracer fileTracer;
    /**
     * Volatile so a new mask set by the preference callback is seen by every logging thread.
     */
    private volatile int traceLevel = TraceLevel.ABOVE_INFO;

    public void trace(int level, String tag, String msg, Throwable tr) {
        // A message passes only if its level bit is set in the mask, so enabling a level means
        // setting its bit in trace_level.
        if ((level & traceLevel) == 0) {
            return;
        }
        if (fileTracer != null) {
            fileTracer.trace(level, tag, msg, tr);
        }
        if (Global.isLogcatEnable()) {
            // A null tag or message prints as "null", and a throwable's stack is appended on a new
            // line.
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
        // A null key is taken as a request to reload, which is how the bootstrap call with null
        // preferences reaches the read below.
        if (key != null && !KEY_TRACE_LEVEL.equals(key)) {
            return;
        }
        SharedPreferences prefs = sharedPreferences;
        if (prefs == null) {
            // Before Global is initialised there is no context, so the default mask stays.
            if (!Global.isInit()) {
                return;
            }
            prefs = Global.getContext().getSharedPreferences(PREFS_NAME, 0);
            // Registers itself so later edits to trace_level arrive through this method.
            prefs.registerOnSharedPreferenceChangeListener(this);
        }
        traceLevel = prefs.getInt(KEY_TRACE_LEVEL, TraceLevel.ABOVE_INFO);
    }

    /**
     * 日志文件所在目录（上传时的附加说明也写在这里）
     */
    public static File getLogFilePath() {
        return SERVICE_CONFIG.getRootDir();
    }

    /**
     * 打包 [endTime - span, endTime] 期间的服务与客户端日志为一个 zip；没有日志返回 null。
     * 文件按大小滚动，保留的是当前与上一份文件，时间段只用来命名。
     */
    public static File prepareReportLogFileByTime(long endTime, long span) {
        File dir = getLogFilePath();
        if (dir == null) {
            return null;
        }
        // Example: endTime 1000000 with span 60000 gives 940000, which is passed to pack and used
        // in the name wns_log_940000.zip.
        long requestId = endTime - span;
        File service = new FileTracerReader(SERVICE_CONFIG).pack(requestId, dir, false);
        File client = new FileTracerReader(CLIENT_CONFIG).pack(requestId, dir, false);
        if (service == null && client == null) {
            return null;
        }
        File zip = new File(dir, "wns_log_" + requestId + ".zip");
        // zip skips a null entry, so one missing side still produces an archive.
        boolean ok = FileUtils.zip(new File[]{service, client}, zip);
        // The packed intermediate files are deleted whether or not zipping succeeded.
        if (service != null) {
            service.delete();
        }
        if (client != null) {
            client.delete();
        }
        return ok ? zip : null;
    }

    public static String printTimeStr(long time) {
        // Locale.US keeps the digits ASCII on every device; the time zone is the device default.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }

    /**
     * 把一段说明写进文件（覆盖原内容）
     */
    public static void writeTagToFile(File file, String tag) {
        if (file == null || tag == null) {
            return;
        }
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(tag.getBytes("UTF-8"));
        } catch (IOException e) {
            Log.e("WnsTracer", "writeTagToFile fail", e);
        }
    }

    private static int priority(int level) {
        // Exact single levels map one to one; any other value, including a combined mask, prints
        // at ERROR.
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
