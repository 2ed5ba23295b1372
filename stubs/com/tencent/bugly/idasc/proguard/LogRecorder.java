/*
 * Stand-in for the Bugly crash report SDK, not served by any registry. Written from its callers: it keeps the
 * settings and user data it is given, records caught exceptions and the log lines handed to it in memory (there
 * is no report server), and on an uncaught exception asks the callback for extra data before passing the crash on.
 */
package com.tencent.bugly.idasc.proguard;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/** The last log lines kept to go with a crash report; the cache size counts characters. */
public class LogRecorder {

    private static final Deque<String> LINES = new ArrayDeque<>();
    private static int cacheSize = 30 * 1024;
    private static int cachedChars = 0;

    public static synchronized void setCacheSize(int size) {
        cacheSize = Math.max(0, size);
        trim();
    }

    public static synchronized void logMessage(String level, String tag, String message) {
        String line = level + "/" + tag + ": " + message;
        LINES.addLast(line);
        cachedChars += line.length();
        trim();
    }

    public static void logThrowable(String level, String tag, Throwable throwable) {
        logMessage(level, tag, Log.getStackTraceString(throwable));
    }

    public static synchronized List<String> getCachedLines() {
        return new ArrayList<>(LINES);
    }

    private static void trim() {
        while (cachedChars > cacheSize && !LINES.isEmpty()) {
            cachedChars -= LINES.removeFirst().length();
        }
    }
}
