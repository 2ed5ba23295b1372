/*
 * Process-wide singleton reached through getInstance. update pins a server time to the monotonic
 * clock, and getNtpTime counts forward from it. startUpdateNtpTime only raises the flag that
 * isStarted reads.
 */
package com.tencent.falco.base.libapi.ntptime;

import android.os.SystemClock;

/**
 * Network time for timestamps that are compared across devices (SEI delays, message order). The
 * time is the last server time handed to update plus the time elapsed since; until a server time
 * has been given, it is the device clock.
 */
public class NtpTime {
    private static final NtpTime INSTANCE = new NtpTime();

    private volatile boolean started;
    /**
     * -1 means no server time yet; getNtpTime tests for any negative value.
     */
    private volatile long serverTimeMs = -1;
    private volatile long elapsedAtServerTimeMs;

    public static NtpTime getInstance() {
        return INSTANCE;
    }

    public void startUpdateNtpTime() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Sets the network time, in milliseconds, as a server has just reported it.
     */
    public void update(long serverTimeMs) {
        this.elapsedAtServerTimeMs = SystemClock.elapsedRealtime();
        this.serverTimeMs = serverTimeMs;
    }

    public long getNtpTime() {
        return getNtpTime(System.currentTimeMillis());
    }

    /**
     * The network time, or defaultValue when no server time has been given yet.
     */
    public long getNtpTime(long defaultValue) {
        if (serverTimeMs < 0) {
            return defaultValue;
        }
        // elapsedRealtime is monotonic and unaffected by changes to the device clock. For example,
        // a server time of 1000000 set when elapsed was 5000 gives 1003000 when read at elapsed
        // 8000.
        return serverTimeMs + SystemClock.elapsedRealtime() - elapsedAtServerTimeMs;
    }
}
