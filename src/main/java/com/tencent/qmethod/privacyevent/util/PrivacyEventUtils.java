/*
 * Privacy-event helpers: a lazily created single background thread for database tasks, a timestamp
 * string and a UTF-8 hex encoder.
 */
package com.tencent.qmethod.privacyevent.util;

import android.os.Handler;
import android.os.HandlerThread;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PrivacyEventUtils {

    private static volatile Handler sDbHandler;

    /**
     * All privacy-event database work runs on one thread, in order.
     */
    public static void dbThreadExecute(Runnable runnable, long delayMillis) {
        // Double-checked locking on the volatile field creates the HandlerThread and its Handler
        // once, even when several threads make the first call together.
        if (sDbHandler == null) {
            synchronized (PrivacyEventUtils.class) {
                if (sDbHandler == null) {
                    HandlerThread thread = new HandlerThread("QMethodPrivacyEventDB");
                    thread.start();
                    sDbHandler = new Handler(thread.getLooper());
                }
            }
        }
        sDbHandler.postDelayed(runnable, delayMillis);
    }

    public static String getCurrentStringTime() {
        // A new formatter per call shares no SimpleDateFormat state between threads; time is in
        // the device's default zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String encodeHexStr(String str) {
        StringBuilder sb = new StringBuilder();
        for (byte b : str.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            // Each byte becomes two lowercase digits, negatives as unsigned, e.g. "a" gives "61".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
