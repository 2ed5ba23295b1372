/*
 * Stand-in for the Bugly crash report SDK, not served by any registry. Written from its callers: it keeps the
 * settings and user data it is given, records caught exceptions and the log lines handed to it in memory (there
 * is no report server), and on an uncaught exception asks the callback for extra data before passing the crash on.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Crash reporting entry point. */
public class CrashReport {

    private static final String TAG = "CrashReport";
    private static final List<String> RECORDED = new ArrayList<>();
    private static volatile String appId;
    private static volatile String userId;
    private static volatile UserStrategy strategy;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug,
                                                    UserStrategy userStrategy) {
        if (CrashReport.appId != null) {
            return;
        }
        CrashReport.appId = appId;
        strategy = userStrategy;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            record(thread, throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static synchronized List<String> getRecordedCrashes() {
        return new ArrayList<>(RECORDED);
    }

    private static void record(Thread thread, Throwable throwable) {
        StringBuilder report = new StringBuilder()
                .append("appId=").append(appId).append(" userId=").append(userId)
                .append(" thread=").append(thread.getName()).append('\n')
                .append(Log.getStackTraceString(throwable));
        UserStrategy current = strategy;
        if (current != null && current.callback != null) {
            try {
                Map<String, String> extra = current.callback.onCrashHandleStart(0, throwable.getClass().getName(),
                        String.valueOf(throwable.getMessage()), Log.getStackTraceString(throwable));
                if (extra != null) {
                    report.append('\n').append(extra);
                }
                // The returned bytes are ignored and never attached to the record, unlike Bugly,
                // which uploads them with the crash.
                current.callback.onCrashHandleStart2GetExtraDatas(0, throwable.getClass().getName(),
                        String.valueOf(throwable.getMessage()), Log.getStackTraceString(throwable));
            } catch (Throwable ignored) {
                // the callback must not stop the crash from being passed on
            }
        }
        synchronized (CrashReport.class) {
            RECORDED.add(report.toString());
        }
        Log.e(TAG, report.toString());
    }

    /** Settings given at init. */
    public static class UserStrategy {
        private final Context context;
        /**
         * The app version, device id and device model are only kept for the getters and never
         * appear in a recorded crash, unlike Bugly, which reports them.
         */
        private String appVersion;
        private String deviceId;
        private String deviceModel;
        private CrashHandleCallback callback;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public String getDeviceID() {
            return deviceId;
        }

        public String getDeviceModel() {
            return deviceModel;
        }
    }

    /** Asked for extra data when a crash is handled. */
    public static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage,
                                                      String errorStack) {
            return null;
        }

        public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage,
                                                       String errorStack) {
            return null;
        }
    }
}
