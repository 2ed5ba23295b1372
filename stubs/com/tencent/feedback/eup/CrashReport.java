/*
 * Stand-in for the Bugly/RQD crash SDK (com.tencent.feedback), not served by any registry. Written from its
 * callers: an uncaught exception goes through the crash listener (start, extra message/data, saving, end) and is
 * kept in memory with the user data before the previous handler gets it; caught exceptions are recorded the same
 * way. There is no report server, so nothing is uploaded.
 */
package com.tencent.feedback.eup;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.tencent.feedback.upload.UploadHandleListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Crash reporting entry point. */
public class CrashReport {

    private static final String TAG = "CrashReport";
    private static final List<String> RECORDS = new ArrayList<>();
    private static final Map<String, String> USER_DATA = new HashMap<>();
    private static CrashHandleListener crashListener;
    private static UploadHandleListener uploadListener;
    private static CrashStrategyBean strategy = new CrashStrategyBean();
    private static String userId;
    private static String deviceId;
    private static String nativeDir;
    private static boolean logAble = true;
    private static boolean initialized;

    public static synchronized void initCrashReport(Context context, CrashHandleListener crashHandleListener,
                                                    UploadHandleListener uploadHandleListener, boolean isMainProcess,
                                                    CrashStrategyBean crashStrategy) {
        crashListener = crashHandleListener;
        uploadListener = uploadHandleListener;
        if (crashStrategy != null) {
            strategy = crashStrategy;
        }
        if (initialized) {
            return;
        }
        initialized = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handle(thread, throwable, null, false);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    /**
     * This stub only keeps the directory, so it never catches a native crash, where the RQD SDK
     * sets up native crash capture. As a result, every record and listener call here has
     * isNativeCrashed false.
     */
    public static synchronized void initNativeCrashReport(Context context, String tombDir, boolean isDebug) {
        nativeDir = tombDir;
    }

    public static synchronized void setLogAble(boolean isLogAble, boolean isDebugLog) {
        logAble = isLogAble;
    }

    public static synchronized void setUserId(Context context, String id) {
        userId = id;
    }

    public static synchronized void setDeviceId(Context context, String id) {
        deviceId = id;
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        if (key != null) {
            USER_DATA.put(key, value);
        }
    }

    /** Records a caught exception; false before init. */
    public static boolean handleCatchException(Thread thread, Throwable throwable, String message, byte[] extra) {
        synchronized (CrashReport.class) {
            if (!initialized) {
                return false;
            }
        }
        handle(thread, throwable, message, true);
        return true;
    }

    public static synchronized List<String> getRecords() {
        return new ArrayList<>(RECORDS);
    }

    private static void handle(Thread thread, Throwable throwable, String message, boolean caught) {
        CrashHandleListener listener;
        synchronized (CrashReport.class) {
            listener = crashListener;
        }
        String type = throwable.getClass().getName();
        String address = String.valueOf(throwable.getMessage());
        String stack = Log.getStackTraceString(throwable);
        long time = System.currentTimeMillis();
        String extraMessage = null;
        if (listener != null) {
            try {
                listener.onCrashHandleStart(false);
                extraMessage = listener.getCrashExtraMessage(false, type, address, stack, 0, time);
                listener.getCrashExtraData(false, type, address, stack, 0, time);
                listener.onCrashSaving(false, type, address, stack, 0, time, userId, deviceId,
                        UUID.randomUUID().toString(), String.valueOf(Process.myPid()));
                listener.onCrashHandleEnd(false);
            } catch (Throwable ignored) {
                // a failing listener must not stop the crash from being recorded
            }
        }
        StringBuilder record = new StringBuilder()
                .append(caught ? "caught " : "crash ").append(type).append(" thread=").append(thread.getName())
                .append(" user=").append(userId).append(" device=").append(deviceId);
        if (message != null) {
            record.append(" msg=").append(message);
        }
        if (extraMessage != null) {
            record.append(" extra=").append(extraMessage);
        }
        synchronized (CrashReport.class) {
            record.append(" data=").append(USER_DATA);
            RECORDS.add(record.toString());
            while (RECORDS.size() > Math.max(1, strategy.getMaxStoredNum())) {
                RECORDS.remove(0);
            }
        }
        if (logAble) {
            Log.e(TAG, record + "\n" + stack);
        }
    }
}
