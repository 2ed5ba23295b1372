/*
 * Static logger gated by a numeric level and by an optional append-to-file mode. checkDebugLogFile
 * turns on file mode and opens the shared stream. Each level method then runs when logLevel is at
 * least its level or when file mode is on. In file mode it writes a timestamped line with tag and
 * level name. e also prefixes the message with the caller's class and method names and sends it to
 * Android Log.e. closeAllLogMode switches both outputs off.
 */
package com.fensavio.transceiver.transceivertool.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LogUtil {

    /**
     * A message at level L passes when logLevel >= L, so a larger logLevel allows more output.
     * NOLOG (1) is below every message level, and ALLLOG (7) passes all of them.
     */
    private static final int NOLOG = 1;
    private static final int VERBOSE = 2;
    private static final int DEBUG = 3;
    private static final int INFO = 4;
    private static final int WARN = 5;
    private static final int ERROR = 6;
    private static final int ALLLOG = 7;

    /**
     * Starts at NOLOG, so nothing reaches Logcat until setLevel raises it. File mode does not
     * depend on this value.
     */
    private static int logLevel = NOLOG;
    private static FileOutputStream logOutputStream;
    private static boolean writeToFile = false;

    /**
     * Enables file mode only for a file that already exists and is readable; a missing file is not
     * created. A file over 10485760 bytes is deleted and recreated empty before it is opened for
     * appending. The return value is the current flag, so a null or missing path leaves any
     * earlier true unchanged, and a failure while opening resets it to false.
     */
    public static boolean checkDebugLogFile(String logPath) {
        if (logPath == null) return false;
        File f = new File(logPath);
        if (f.exists() && f.canRead()) {
            writeToFile = true;
            try {
                if (f.length() > 1024 * 1024 * 10) {
                    f.delete();
                    f.createNewFile();
                }
                logOutputStream = new FileOutputStream(f, true);
            } catch (Exception e) {
                e.printStackTrace();
                writeToFile = false;
            }
        }
        return writeToFile;
    }

    /**
     * Flushes after every line. Does nothing if no stream was ever opened.
     */
    private static void writeLogToFile(String str) {
        try {
            if (logOutputStream != null) {
                logOutputStream.write(str.getBytes());
                logOutputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any int is accepted. For example, 6 enables e only, and 0 behaves like NOLOG.
     */
    public static void setLevel(int level) {
        logLevel = level;
    }

    public static void v(String tag, String msg) {
        // The written line looks like "<time> tag : VERBOSE : msg", with the time format taken
        // from DateUtil.DatePattern.PATTERN2.
        if (logLevel >= VERBOSE || writeToFile) {
            if (msg == null) msg = "";
            if (writeToFile) writeLogToFile(DateUtil.getCurrentTime(DateUtil.DatePattern.PATTERN2.getFormat())
                        + " " + tag + " : VERBOSE : " + msg + "\n");
            // Element 0 of the trace is this method, and element 1 is its caller.
            StackTraceElement[] trace = new Throwable().getStackTrace();
            if (trace.length > 1) {
                msg = String.format("[%s.%s]%s",
                        trace[1].getFileName().replace(".java", ""),
                        trace[1].getMethodName(),msg);
            }
        }
    }

    public static void d(String tag, String msg) {
        if (logLevel >= DEBUG || writeToFile) {
            if (msg == null) msg = "";
            if (writeToFile) writeLogToFile(DateUtil.getCurrentTime(DateUtil.DatePattern.PATTERN2.getFormat())
                        + " " + tag + " : DEBUG : " + msg + "\n");
            StackTraceElement[] trace = new Throwable().getStackTrace();
            if (trace.length > 1) {
                msg = String.format("[%s.%s]%s",
                        trace[1].getFileName().replace(".java", ""),
                        trace[1].getMethodName(),msg);
            }
        }
    }

    public static void i(String tag, String msg) {
        if (logLevel >= INFO || writeToFile) {
            if (msg == null) msg = "";
            if (writeToFile) writeLogToFile(DateUtil.getCurrentTime(DateUtil.DatePattern.PATTERN2.getFormat())
                        + " " + tag + " : INFO : " + msg + "\n");
            StackTraceElement[] trace = new Throwable().getStackTrace();
            if (trace.length > 1) {
                msg = String.format("[%s.%s]%s",
                        trace[1].getFileName().replace(".java", ""),
                        trace[1].getMethodName(),msg);
            }
        }
    }

    public static void w(String tag, String msg) {
        if (logLevel >= WARN || writeToFile) {
            if (msg == null) msg = "";
            if (writeToFile) writeLogToFile(DateUtil.getCurrentTime(DateUtil.DatePattern.PATTERN2.getFormat())
                        + " " + tag + " : WARN : " + msg + "\n");
            StackTraceElement[] trace = new Throwable().getStackTrace();
            if (trace.length > 1) {
                msg = String.format("[%s.%s]%s",
                        trace[1].getFileName().replace(".java", ""),
                        trace[1].getMethodName(),msg);
            }
        }
    }

    public static void e(String tag, String msg) {
        if (logLevel >= ERROR || writeToFile) {
            if (msg == null) msg = "";
            if (writeToFile) writeLogToFile(DateUtil.getCurrentTime(DateUtil.DatePattern.PATTERN2.getFormat())
                        + " " + tag + " : ERROR : " + msg + "\n");
            StackTraceElement[] trace = new Throwable().getStackTrace();
            // For example, a call from HttpUtil.delete with message "x" becomes
            // "[HttpUtil.delete]x", because ".java" is stripped from the file name.
            if (trace.length > 1) {
                msg = String.format("[%s.%s]%s",
                        trace[1].getFileName().replace(".java", ""),
                        trace[1].getMethodName(),msg);
            }
            // Among this class's level methods, only e sends output to Logcat. The others write
            // only to the file.
            Log.e(tag, msg);
        }
    }

    /**
     * After this call, no level method writes anywhere until setLevel or checkDebugLogFile turns
     * output back on.
     */
    public static void closeAllLogMode() {
        logLevel = NOLOG;
        writeToFile = false;
    }
}
