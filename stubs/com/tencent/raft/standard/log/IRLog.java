/*
 * Stand-in for the RAFT standard log interface (com.tencent.raft.standard), an outside SDK that no
 * registry serves. Written from its implementation RaftLogger: the members it overrides.
 */
package com.tencent.raft.standard.log;

public interface IRLog {
    void flushLog();

    void v(String tag, String format, Object... args);

    void v(String tag, String msg);

    void v(String tag, String msg, Throwable tr);

    void v(String[] tags, String msg, Throwable tr);

    void d(String tag, String format, Object... args);

    void d(String tag, String msg);

    void d(String tag, String msg, Throwable tr);

    void d(String[] tags, String msg, Throwable tr);

    void i(String tag, String format, Object... args);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable tr);

    void i(String[] tags, String msg, Throwable tr);

    void w(String tag, String format, Object... args);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void w(String[] tags, String msg, Throwable tr);

    void e(String tag, String format, Object... args);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);

    void e(String[] tags, String msg, Throwable tr);

    void log(String tag, int priority, String msg, Object... args);

    void log(String tag, int priority, String msg);

    void log(String tag, int priority, String msg, Throwable tr);

    void log(String[] tags, int priority, String msg, Throwable tr);

    boolean isColorLevel();
}
