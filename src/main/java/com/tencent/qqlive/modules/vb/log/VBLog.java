/*
 * Central logging facade: a process-wide singleton that forwards each level call to the shared
 * Logger, optionally runs Checker on the tags and message, and manages the log folder and zip
 * export. init stores the config and application context in static fields, initializes
 * LoggerConfig, then points the Monitor at the resulting folder and sets async writing. Once a
 * non-debug config is set, verbose and debug calls are skipped entirely. Info, warn and error
 * always reach Logger and run the check only when debug and log check are both on.
 */
package com.tencent.qqlive.modules.vb.log;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qqlive.log.Logger;
import com.tencent.qqlive.log.LoggerConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 日志接口类
 *
 */

public class VBLog {

    private static final String DEFAULT_TAG = "VBLog";

    /**
     * Created once with the class; it receives the log folder only after LoggerConfig has been
     * initialized in init.
     */
    private static final Monitor sMonitor = new Monitor();

    /**
     * Null until init runs. While it is null, every level logs and no check runs, because each
     * guard tests for null first.
     */
    private static VBLogConfig sLogConfig;

    /**
     * Application context captured by init. getLogZipPath dereferences it on its internal-storage
     * branch, so clear and syncGetLogZipFilePath need init to have run.
     */
    private static Context mContext;

    /**
     * Holder idiom: sInstance is built when getInstance first touches LogImplHolder, and JVM class
     * initialization makes that happen once even under concurrent first calls.
     */
    public static class LogImplHolder {
        private static VBLog sInstance = new VBLog();

        private LogImplHolder() {
        }
    }

    private VBLog() {
    }

    public static VBLog getInstance() {
        return LogImplHolder.sInstance;
    }

    public static void init(VBLogConfig config) {
        sLogConfig = config;
        String folderPath = config.getFolderPath();
        // An empty configured path is handed to LoggerConfig as null rather than as an empty
        // string.
        if (TextUtils.isEmpty(folderPath)) {
            folderPath = null;
        }
        mContext = config.getApplication();

        // The single debug flag drives both logcat mirroring and Logger's debug mode.
        LoggerConfig.initLogger(config.getApplication(), folderPath)
                .setLogFilePrefix(config.getLogFilePrefix())
                .setWriteToLogcat(config.isDebug())
                .setDebug(config.isDebug());

        // Must follow initLogger, because getLogFolderPath reads the folder from LoggerConfig.
        sMonitor.setFolder(VBLog.getInstance().getLogFolderPath());
        sMonitor.checkLogWork();

        Logger.getInstance().setAsyncWrite(config.isAsyncWrite());

    }

    // Logger levels: 0 verbose, 1 debug, 2 info, 3 warn, 4 error
    public void v(String tag, String msg) {
        // Verbose is suppressed only when a config exists and is non-debug; before init it still
        // logs.
        if (sLogConfig != null && !sLogConfig.isDebug()) {
            return;
        }
        Logger.getInstance().log(null, tag, msg, 0);
        if (sLogConfig != null && sLogConfig.isOpenLogCheck()) {
            // The plain tag is wrapped in a one-element array so Checker receives the same shape
            // as on the VBLogTag path.
            Checker.check(new String[]{tag}, msg);
        }
    }

    public void v(VBLogTag tag, String msg) {
        if (sLogConfig != null && !sLogConfig.isDebug()) {
            return;
        }
        // The first three entries of the helper's array fill Logger's tag arguments, and the whole
        // array goes to Checker.
        String[] tags = LogTagHelper.getLogTags(tag);
        Logger.getInstance().log(tags[0], tags[1], tags[2], msg, 3);
        if (sLogConfig != null && sLogConfig.isOpenLogCheck()) {
            Checker.check(tags, msg);
        }
    }

    public void vf(String tag, String format, Object... args) {
        // A null format logs nothing. An empty or unformattable format logs an empty message,
        // because buildLogContentWithFormat returns an empty string in those cases.
        if (format != null) {
            final String msg = buildLogContentWithFormat(format, args);
            v(tag, msg);
        }
    }

    public void d(String tag, String msg) {
        if (sLogConfig != null && !sLogConfig.isDebug()) {
            return;
        }
        Logger.getInstance().log(null, tag, msg, 1);
        if (sLogConfig != null && sLogConfig.isOpenLogCheck()) {
          Checker.check(new String[]{tag}, msg);
        }
    }

    public void d(VBLogTag tag, String msg) {
        if (sLogConfig != null && !sLogConfig.isDebug()) {
            return;
        }
        String[] tags = LogTagHelper.getLogTags(tag);
        Logger.getInstance().log(tags[0], tags[1], tags[2], msg, 1);
        if (sLogConfig != null && sLogConfig.isOpenLogCheck()) {
          Checker.check(tags, msg);
        }
    }

    public void df(String tag, String format, Object... args) {
        if (format != null) {
            final String msg = buildLogContentWithFormat(format, args);
            d(tag, msg);
        }
    }

    /**
     * Info always reaches Logger whatever the debug setting; only the check depends on debug and
     * log check both being on.
     */
    public void i(String tag, String msg) {
        Logger.getInstance().log(null, tag, msg, 2);
        if (sLogConfig != null && sLogConfig.isDebug()
                && sLogConfig.isOpenLogCheck()) {
            Checker.check(new String[]{tag}, msg);
        }
    }

    public void i(VBLogTag tag, String msg) {
        String[] tags = LogTagHelper.getLogTags(tag);
        Logger.getInstance().log(tags[0], tags[1], tags[2], msg, 2);
        if (sLogConfig != null && sLogConfig.isDebug()
                && sLogConfig.isOpenLogCheck()) {
            Checker.check(tags, msg);
        }
    }

    public void iff(String tag, String format, Object... args) {
        if (format != null) {
            final String msg = buildLogContentWithFormat(format, args);
            i(tag, msg);
        }
    }

    public void w(String tag, String msg) {
        Logger.getInstance().log(null, tag, msg, 3);
        if (sLogConfig != null && sLogConfig.isDebug() &&
                sLogConfig.isOpenLogCheck()) {
            Checker.check(new String[]{tag}, msg);
        }
    }

    public void w(VBLogTag tag, String msg) {
        String[] tags = LogTagHelper.getLogTags(tag);
        Logger.getInstance().log(tags[0], tags[1], tags[2], msg, 3);
        if (sLogConfig != null && sLogConfig.isDebug() &&
                sLogConfig.isOpenLogCheck()) {
            Checker.check(tags, msg);
        }
    }

    public void wf(String tag, String format, Object... args) {
        if (format != null) {
            final String msg = buildLogContentWithFormat(format, args);
            w(tag, msg);
        }
    }

    public void e(String tag, String msg) {
        Logger.getInstance().log(null, tag, msg, 4);
        if (sLogConfig != null && sLogConfig.isDebug()
                && sLogConfig.isOpenLogCheck()) {
          Checker.check(new String[]{tag}, msg);
        }
    }

    public void e(String tag, Throwable tr) {
        // With an empty message, buildLogContentWithThrowable returns only the stack trace.
        e(tag, "", tr);
    }

    public void e(String tag, String msg, Throwable tr) {
        final String targetMsg = buildLogContentWithThrowable(tr, msg);
        e(tag, targetMsg);
    }

    public void e(VBLogTag tag, String msg) {
        String[] tags = LogTagHelper.getLogTags(tag);
        Logger.getInstance().log(tags[0], tags[1], tags[2], msg, 4);
        if (sLogConfig != null && sLogConfig.isDebug()
                && sLogConfig.isOpenLogCheck()) {
          Checker.check(tags, msg);
        }
    }

    public void ef(String tag, String format, Object... args) {
        if (format != null) {
            final String msg = buildLogContentWithFormat(format, args);
            e(tag, msg);
        }
    }

    /**
     * Removes files under the log folder recursively and the log zip archives in the zip directory;
     * directories themselves are left in place.
     */
    public void clear() {
        final String logFolderPath = getLogFolderPath();
        if (logFolderPath != null && logFolderPath.length() > 0) {
            deleteFile(new File(logFolderPath));
        }

        final String logZipPath = getLogZipPath();
        if (logZipPath != null && logZipPath.length() > 0) {
            // listFiles returns null when the path is missing or is not a directory, hence the
            // null check.
            File[] zipFiles = new File(logZipPath).listFiles();
            if (zipFiles != null) {
                for (File f : zipFiles) {
                    // Only the archives written by syncGetLogZipFilePath are removed.
                    if (f.isFile() && f.getName().startsWith("log") && f.getName().endsWith(".zip")) {
                        f.delete();
                    }
                }
            }
        }
    }

    private void deleteFile(File file) {
        // Recursion stops at missing paths; directories are walked, but the directories themselves
        // are never deleted.
        if (!file.exists()) {
            return;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (File f: files) {
                deleteFile(f);
            }
        } else {
            file.delete();
        }
    }

    private String getLogZipPath() {
        String path;
        // From Android Q onward, or when external storage is not mounted, archives go to the app's
        // internal files directory; otherwise they go to a fixed folder on external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || !Environment.MEDIA_MOUNTED.equals(Environment
                        .getExternalStorageState())) {
            path = mContext.getFilesDir().getAbsolutePath();
        } else {
            path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + "/tencent/qqlive/logzip";
        }
        return path;
    }

    /**
     * 同步获取日志Zip压缩包路径
     * @return 路径
     */
    public String syncGetLogZipFilePath() {
        String targetZipFileDir = getLogZipPath();
        File dirFile = new File(targetZipFileDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // Flushes buffered entries before packaging so they are in the files being zipped; 0 is
        // passed as the wait bound.
        Logger.getInstance().syncFlush(0);

        File destZipFile = null;
        FileOutputStream zipOutputStream = null;
        String path = null;
        try {
            // createTempFile puts a unique part between the "log" prefix and the ".zip" suffix, so
            // repeated exports never overwrite each other and clear can match them by name.
            destZipFile = File.createTempFile("log", ".zip", dirFile);
            zipOutputStream = new FileOutputStream(destZipFile);
            Logger.getInstance().packageLog(zipOutputStream, false, 0, null);
            zipOutputStream.flush();
            path = destZipFile.getAbsolutePath();
        } catch (Exception e) {
            // On any failure the path stays null, so callers get null instead of a partial file;
            // the error is logged through this same class.
            e("VBLog", "日志zip文件打包失败", e);
        } finally {
            // Close errors are swallowed, so an archive that was written still has its path
            // returned.
            if (zipOutputStream != null) {
                try {
                    zipOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return path;
    }

    public String getLogFolderPath() {
        return LoggerConfig.getLogFolder();
    }

    public String buildLogContentWithThrowable(Throwable tr, String msg) {
        // Cases: with neither value the result is an empty string; with only a Throwable it is the
        // stack trace; with only msg it is msg; with both it is msg, a newline, then the trace.
        if (tr == null && TextUtils.isEmpty(msg)) {
            return "";
        }
        if (TextUtils.isEmpty(msg)) {
            return Log.getStackTraceString(tr);
        }

        if (tr == null) {
            return msg;
        }
        return msg + '\n' + Log.getStackTraceString(tr);
    }

    private String buildLogContentWithFormat(String format, Object... args) {
        final StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(format)) {
            try {
                // On success the formatted text is returned directly and the builder is never
                // used.
                return String.format(format, args);
            } catch (Throwable e) {
                // For example, format "%d" with argument "x" throws here. The template and the
                // comma-joined arguments, with null written as "null", are then logged as an error
                // under tag VBLog.
                builder.append("异常字符串模板:").append(format).append('\n');
                builder.append("异常模板参数：");
                for (int i = 0, length = args.length; i < length; i++) {
                    if (args[i] != null) {
                        builder.append(args[i].toString());
                    } else {
                        builder.append("null");
                    }
                    if (i < length - 1) {
                        builder.append(",");
                    }
                }
                builder.append('\n');
                e("VBLog", builder.toString(), e);
            }
        }
        // Reached for an empty format or after a formatting failure, so the caller logs an empty
        // message.
        return "";
    }

    public boolean syncFlush(long milliSeconds) {
        return Logger.getInstance().syncFlush(milliSeconds);
    }

    public void quit() {
        Logger.getInstance().quit();
    }
}
