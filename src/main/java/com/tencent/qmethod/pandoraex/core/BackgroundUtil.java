/*
 * Records when the app went to the background, as SystemClock uptime in milliseconds, keeping it
 * both in a field and in PandoraExStorage so the duration since then can be computed; going back
 * to the foreground clears both copies. All reads and writes of the time go through one lock.
 */
package com.tencent.qmethod.pandoraex.core;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.qmethod.pandoraex.api.PandoraEx;
import com.tencent.qmethod.pandoraex.api.PandoraExStorage;

/**
 * 记录应用切到后台的时间
 */
public class BackgroundUtil {

    private static final String TAG = "BackgroundUtil";

    private static final Object LOCK_BACKGROUND_TIME = new Object();

    private static final String KEY_BACKGROUND_TIME = "key_background_time";

    /**
     * 0 means no time is recorded.
     */
    private static volatile long backgroundTime = 0L;

    /**
     * 切后台时调用
     */
    public static void setBackgroundTime() {
        synchronized (LOCK_BACKGROUND_TIME) {
            // Uptime excludes deep sleep and restarts at boot, so a persisted value can be larger
            // than the current uptime.
            backgroundTime = SystemClock.uptimeMillis();
            // Without an application context only the in-memory copy is kept.
            if (PandoraEx.getApplicationContext() != null) {
                PandoraExStorage.save(PandoraEx.getApplicationContext(), KEY_BACKGROUND_TIME, backgroundTime);
            }
        }
    }

    /**
     * 获取距离切后台的时间
     * @return ms
     */
    public static long getBackgroundDuration() {
        long backgroundTime = getBackgroundTime();
        long duration = SystemClock.uptimeMillis();
        // With the time at 10,000 and now 25,000 this gives 15,000; a recorded time at or after
        // now gives 0 rather than a negative value. With no recorded time (0) it returns the whole
        // uptime.
        if (duration > backgroundTime) {
            return duration - backgroundTime;
        } else {
            return 0;
        }
    }

    public static long getBackgroundTime() {
        synchronized (LOCK_BACKGROUND_TIME) {
            Context context = PandoraEx.getApplicationContext();
            if (context != null && PandoraExStorage.contain(context, KEY_BACKGROUND_TIME)) {
                long stroage;
                stroage = PandoraExStorage.getLong(context, KEY_BACKGROUND_TIME);
                // The larger of the stored and in-memory values wins and is written back to the
                // field.
                if (stroage > backgroundTime) {
                    backgroundTime = stroage;
                }
            }

            return backgroundTime;
        }
    }

    /**
     * 回到前台时调用
     */
    public static void clearBackgroundTime() {
        synchronized (LOCK_BACKGROUND_TIME) {
            // Removing the stored key as well keeps getBackgroundTime from restoring the old value
            // from storage.
            backgroundTime = 0;
            Context context = PandoraEx.getApplicationContext();
            if (context != null) {
                PandoraExStorage.remove(context, KEY_BACKGROUND_TIME);
            }
        }
    }
}
