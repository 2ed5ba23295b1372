/*
 * Static logging facade that forwards every call to a single adapter installed through setAdapter.
 * Until setAdapter has run, sAdapter is null and any logging call here throws
 * NullPointerException. Callers only depend on these static methods, so the backend can be swapped
 * at runtime.
 */
package com.tencent.ilivesdk.mediapipeline.utils;

public class LogUtils {
    /**
     * Shared by all callers; a later setAdapter call replaces the backend for every subsequent log
     * call.
     */
    private static LogInterface sAdapter;
    /**
     * Passing null clears the backend, after which every logging method throws.
     */
    public static void setAdapter(LogInterface adapter) {
        sAdapter = adapter;
    }

    public static void v(String tag, String format, Object... args) {
        sAdapter.v(tag, format, args);
    }

    public static void d(String tag, String format, Object... args) {
        sAdapter.d(tag, format, args);
    }

    /**
     * i and w forward to the adapter's d method, so those levels are logged at debug level.
     */
    public static void i(String tag, String format, Object... args) {
        sAdapter.d(tag, format, args);
    }

    public static void w(String tag, String format, Object... args) {
        sAdapter.d(tag, format, args);
    }

    public static void e(String tag, String format, Object... args) {
        sAdapter.e(tag, format, args);
    }

    public static void printStackTrace(Throwable e) {
        sAdapter.printStackTrace(e);
    }

    public static void printException(Throwable e) {
        sAdapter.printException(e);
    }

    public static void printException(String tag, Throwable e) {
        sAdapter.printException(tag,e);
    }

    public static void printException(String tag, Throwable e, String msg) {
        sAdapter.printException(tag, e, msg);
    }

    /**
     * Backend contract; all messages arrive as a tag, a format string and its arguments, left to
     * the implementation to format.
     */
    public interface LogInterface {
        void v(String tag, String format, Object... args);
        void d(String tag, String format, Object... args);
        void i(String tag, String format, Object... args);
        void w(String tag, String format, Object... args);
        void e(String tag, String format, Object... args);
        void printStackTrace(Throwable e);
        void printException(Throwable e);
        void printException(String tag, Throwable e);
        void printException(String tag, Throwable e, String msg);
    }
}
