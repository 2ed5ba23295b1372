/*
 * Checks whether the log folder holds recent log files and reports the result. isNeedCheck returns
 * true for exactly one call, the one that brings the atomic count to a thousand. checkLogWork
 * waits 30 seconds on the main looper's handler, then scans the folder set with setFolder and
 * reports an xlog error, no files, files present, or files present and modified within a day.
 */
package com.tencent.qqlive.modules.vb.log;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qqlive.log.Logger;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class Monitor {
    public static final int LOG_COUNT_TRIGGER_CHECK = 1000;

    private static final int TIME_ONE_DAY = 24 * 60 * 60 * 1000;

    private final AtomicInteger mLogCount = new AtomicInteger(0);

    private String mFolder;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public void setFolder(String folder) {
        this.mFolder = folder;
    }

    /**
     * An empty path skips the check; mFolder is read again when the delayed task runs, so a later
     * setFolder changes what gets scanned.
     */
    public void checkLogWork() {
        if (TextUtils.isEmpty(mFolder)) {
            return;
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkLogWorkInner();
            }
        }, 30 * 1000);
    }

    public void checkLogWorkInner() {
        if (Logger.getInstance().isXLogException()) {
            Report.reportLogFileCreate("xlog_err");
            return;
        }

        File rootFolder = new File(mFolder);
        if (rootFolder.isFile()) {
            return;
        }
        File[] files = rootFolder.listFiles();
        if (files == null || files.length <= 0) {
            Report.reportLogFileCreate("no_exist");
            return;
        }

        // inOneDayModify is overwritten for each file and only used together with that same file's
        // isLogFile, so a recent non-log file does not count.
        boolean hasLogFile = false;
        boolean inOneDayModify = false;
        for (File file : files) {
            String fileName = file.getName();
            // Names ending in .xlog, or containing .mmap anywhere, count as log files.
            boolean isLogFile = fileName.endsWith(".xlog") || fileName.contains(".mmap");
            inOneDayModify = isInOneDayModify(file);
            if (isLogFile) {
                hasLogFile = true;
            }
            if (isLogFile && inOneDayModify) {
                Report.reportLogFileCreate("exist_modified");
                return;
            }
        }
        if (hasLogFile) {
            Report.reportLogFileCreate("exist");
        } else {
            Report.reportLogFileCreate("no_exist");
        }
    }

    public boolean isNeedCheck() {
        int logCount = mLogCount.get();
        // Once past the trigger, the counter stops growing, so it cannot overflow.
        if (logCount > LOG_COUNT_TRIGGER_CHECK) {
            return false;
        }
        return mLogCount.incrementAndGet() == LOG_COUNT_TRIGGER_CHECK;
    }

    public boolean isInOneDayModify(File file) {
        if (file == null) {
            return false;
        }
        long timeDiff = System.currentTimeMillis() - file.lastModified();
        return timeDiff < TIME_ONE_DAY;
    }
}
