/*
 * Writes log records through the Xlog library into files under the configured folders, either
 * directly on the calling thread or, when async write is on, by queuing them on one worker thread.
 * The constructor opens the appender with a file name built from the configured prefix and a
 * process suffix. Any Throwable from Xlog is caught and sets a flag read by isXLogException
 * instead of propagating. packageLog collects the .xlog files in the log folder, newest first, and
 * passes them to LogUtils.
 */
package com.tencent.qqlive.log;

import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mars.xlog.Xlog;
import com.tencent.qqlive.utils.AndroidUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 日志类
 *
 */
public class XLogger implements ILogger {

    private static final String TAG = "QQLiveXLogger";

    private static final int LOG_FILE_SIZE = 1024 * 512;

    /**
     * Newest first: a larger lastModified returns -1. Comparing the sign of the long difference
     * avoids casting it to int.
     */
    private static final Comparator<File> FILEMODIFYTIMECOMPARETOR = new Comparator<File>() {
        @Override
        public int compare(File file1, File file2) {
            if (file1.lastModified() - file2.lastModified() > 0) {
                return -1;
            } else if (file1.lastModified() - file2.lastModified() < 0) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    private static final FilenameFilter FILE_NAME_FILTER = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
            // Case-sensitive, so only names ending exactly in ".xlog" are packaged.
            if (name.endsWith(".xlog")) {
                return true;
            }
            return false;
        }
    };

    private volatile boolean isAsyncWrite = false;
    private volatile boolean isXLogException;
    /**
     * One core thread and an unbounded queue, so queued records are written in submission order.
     */
    private final ThreadPoolExecutor mSingleExecutor
            = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "log-async-write");
        }
    });

    private int mProcessId;
    private long mMainTid;
    private String PROCCESS_SUFFIX;
    private Xlog mXlogImpl;

    public XLogger() {
        // 任务被拒绝时关闭异步写日志
        mSingleExecutor.setRejectedExecutionHandler(new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
                // Rejection happens after shutdownNow; the rejected record is not written, and
                // later calls write synchronously.
                isAsyncWrite = false; // 任务被拒绝后，以后就不走异步了
            }
        });

        // Captured once and attached to every record.
        mProcessId = android.os.Process.myPid();
        mMainTid = Looper.getMainLooper().getThread().getId();
        String processName = AndroidUtils.getProcessName(LoggerConfig.getContext());

        // Example: "com.app:push" gives "push", "com.app" gives "" (no suffix), and an empty name
        // with pid 1234 gives "PID1234".
        if (TextUtils.isEmpty(processName)) {
            PROCCESS_SUFFIX = "PID" + mProcessId;
        } else {
            String[] array = processName.split(":");
            if (array != null && array.length >= 2) {
                PROCCESS_SUFFIX = array[array.length - 1];
            } else {
                PROCCESS_SUFFIX = "";
            }
        }

        try {
            // With prefix "QQLiveLog" and suffix "push" the file name prefix becomes
            // "QQLiveLog_push".
            Xlog.open(true, 1, 0, LoggerConfig.getCacheLogFolder()
                    , LoggerConfig.getLogFolder(), LoggerConfig.getLogFilePrefix()
                    + (PROCCESS_SUFFIX.length() > 0 ? "_" + PROCCESS_SUFFIX : "")
                    , "");

            mXlogImpl = new Xlog();
            // Passes 524288 (1024 * 512) as the maximum file size.
            mXlogImpl.setMaxFileSize(0, LOG_FILE_SIZE);
            mXlogImpl.setConsoleLogOpen(0, LoggerConfig.isWriteToLogcat());
        } catch (Throwable e) {
            // If opening fails, mXlogImpl stays null, so later flush and quit calls throw inside
            // their try blocks and set this flag again.
            isXLogException = true;
        }

        // Written to logcat at error level whatever isWriteToLogcat returns.
        android.util.Log.e(TAG, "new:" + processName + "," + PROCCESS_SUFFIX);
    }

    public boolean isAsyncWrite() {
        return isAsyncWrite;
    }

    public void setAsyncWrite(boolean asyncWrite) {
        isAsyncWrite = asyncWrite;
        // Every call with true wraps the current default handler again.
        if (isAsyncWrite) {
            configUncaughtExceptionHandler();
        }
    }

    private void configUncaughtExceptionHandler() {
        // The previous handler is captured so the crash still reaches it after the queue is
        // drained.
        final Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                // 将还在队列中未处理的日志输出到磁盘中，防止异步写日志时崩溃，导致日志丢失
                logRemainTaskBeforeCrash();
                if (handler != null) {
                    handler.uncaughtException(t, e);
                }
            }
        });

    }

    private void logRemainTaskBeforeCrash() {
        // shutdownNow returns the tasks not yet started and stops the executor; they are then run
        // on the crashing thread before the flush.
        List<Runnable> list = mSingleExecutor.shutdownNow();
        if (list != null) {
            for (Runnable task : list) {
                task.run();
            }
            syncFlush(500);
        }
    }

    @Override
    public void log(String level, String log, int metaData) {
        // The parameter named level becomes the record tag and metaData the Xlog level.
        if(isAsyncWrite){
            asyncWrite(level, null, null, log, metaData);
            return;
        }

        try{
            Xlog.XLoggerInfo info = new Xlog.XLoggerInfo();
            info.level = metaData;
            info.tag = level;
            info.pid = mProcessId;
            info.maintid = mMainTid;

            // Thread id and name come from the calling thread, since this path writes on it.
            Thread current = Thread.currentThread();
            info.tid = current.getId();
            info.t_name = current.getName();

            Xlog.logWrite(info, log);
        } catch (Throwable e){
            isXLogException = true;
        }

    }

    @Override
    public void log(String level, String tag, String tag2, String log, int metaData) {
        // Same mapping as the three-argument log, plus the two extra tags.
        if(isAsyncWrite){
            asyncWrite(level, tag, tag2, log, metaData);
            return;
        }

        try{
            Xlog.XLoggerInfo info = new Xlog.XLoggerInfo();
            info.level = metaData;
            info.tag = level;
            info.s_tag = tag;
            info.t_tag = tag2;
            info.pid = mProcessId;
            info.maintid = mMainTid;

            Thread current = Thread.currentThread();
            info.tid = current.getId();
            info.t_name = current.getName();

            Xlog.logWrite(info, log);
        } catch (Throwable e){
            isXLogException = true;
        }
    }

    private void asyncWrite(final String level, final String tag, final String tag2
            , final String log, final int metaData){
        // Thread details and the timestamp are taken on the caller before queuing, so records show
        // the caller and the time of the call, not the worker and the time of writing.
        final Thread current = Thread.currentThread();
        final long threadId = current.getId();
        final String threadName = current.getName();
        final long time = System.currentTimeMillis();
        mSingleExecutor.submit(new Runnable() {
            @Override
            public void run() {
                try{
                    // Errors are caught inside the task, so the Future returned by submit is never
                    // needed.
                    Xlog.logWrite3(0, metaData, level,tag,tag2,threadName,mProcessId,threadId, mMainTid,time, log);
                } catch (Throwable e){
                    isXLogException = true;
                }
            }
        });
    }

    @Override
    public boolean syncFlush(long ms) {
        try{
            // Passes true here where flush passes false; the result is true in every case, and
            // errors show up only through isXLogException.
            mXlogImpl.appenderFlush(0, true);
        } catch (Throwable e){
            isXLogException = true;
        }
        return true;
    }

    @Override
    public void flush() {
        try{
            mXlogImpl.appenderFlush(0, false);
        } catch (Throwable e){
            isXLogException = true;
        }
    }

    @Override
    public void quit() {
        try{
            mXlogImpl.appenderClose();
        } catch (Throwable e){
            isXLogException = true;
        }
    }

    @Override
    public void packageLog(OutputStream out, boolean needGzip, long fileSize, List<File> extraFileList) throws IOException {
        // Packages the log folder only, not the cache folder.
        String logFolder = LoggerConfig.getLogFolder();
        List<File> latestLogFile = selectLatestLogFile(logFolder);
        LogUtils.writeLogPackage(out, needGzip, latestLogFile, fileSize, extraFileList);
    }


    private static List<File> selectLatestLogFile(String dirPath) {
        File dir = new File(dirPath);
        // Null is returned when the folder is missing or cannot be listed, and goes to LogUtils
        // unchanged.
        if (!dir.exists()) {
            return null;
        }
        File[] files = dir.listFiles(FILE_NAME_FILTER);
        if (files == null) {
            return null;
        }
        // Sorted newest first, so LogUtils receives the most recent files at the front of the
        // list.
        Arrays.sort(files, FILEMODIFYTIMECOMPARETOR);
        return Arrays.asList(files);
    }

    /////////////////////////// 以下为XLog特定方法 //////////////////////////////////

    /**
     * XLog工具是否出现异常，返回true时表示已出现异常<p>
     * @return boolean
     */
    public boolean isXLogException() {
        // Set by any caught Throwable and never cleared.
        return isXLogException;
    }
}
