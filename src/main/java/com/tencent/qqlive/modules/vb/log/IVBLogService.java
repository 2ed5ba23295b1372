/*
 * The levels v, d, i, w and e each have a form with a String tag, one with a VBLogTag, and a
 * format form with varargs; the formatted info method is named iff. The error level adds forms
 * with a Throwable. The remaining methods manage the files: the folder path, a flush that takes
 * milliseconds and returns a boolean, quit, clear, and the path of a zipped log file.
 */
package com.tencent.qqlive.modules.vb.log;

import com.tencent.raft.raftannotation.RService;

/**
 * The log service: lines by level, with a plain or a structured tag, written to the log files.
 */
@RService(process = "ALL", scope = "Singleton")
public interface IVBLogService {
    void v(String tag, String msg);

    void v(VBLogTag tag, String msg);

    void vf(String tag, String format, Object... args);

    void d(String tag, String msg);

    void d(VBLogTag tag, String msg);

    void df(String tag, String format, Object... args);

    void i(String tag, String msg);

    void i(VBLogTag tag, String msg);

    void iff(String tag, String format, Object... args);

    void w(String tag, String msg);

    void w(VBLogTag tag, String msg);

    void wf(String tag, String format, Object... args);

    void e(String tag, String msg);

    void e(String tag, Throwable tr);

    void e(String tag, String msg, Throwable tr);

    void e(VBLogTag tag, String msg);

    void ef(String tag, String format, Object... args);

    String getLogFolderPath();

    boolean syncFlush(long milliSeconds);

    void quit();

    void clear();

    String syncGetLogZipFilePath();
}
