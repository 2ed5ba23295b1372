/*
 * Logging contract of the SDK. The v to e levels take a tag, a format string and its arguments.
 * The printException overloads log a throwable with an optional tag and message, and flush pushes
 * out lines held so far. init takes a LogAdapter, whose getLog returns another LogInterface.
 */
package com.tencent.falco.base.libapi.log;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Logging service of the live SDK; the host app implements it. Messages are format strings with
 * their arguments.
 */
public interface LogInterface extends ServiceBaseInterface {
    void init(LogAdapter adapter);

    void v(String tag, String format, Object... args);

    void d(String tag, String format, Object... args);

    void i(String tag, String format, Object... args);

    void w(String tag, String format, Object... args);

    void e(String tag, String format, Object... args);

    void printStackTrace(Throwable e);

    void printException(Throwable e);

    void printException(String tag, Throwable e);

    void printException(String tag, Throwable e, String msg);

    void flush();

    interface LogAdapter {
        LogInterface getLog();
    }
}
