/*
 * Keeps a start time per string key so callers can later ask how long ago that key started; one
 * shared ReentrantLock guards the static map.
 */
package com.tencent.qqlive.module.jsapi.export;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TimeRecorder {

    private static Map<String, Long> timestamps = new HashMap<>(4);
    private final static Lock LOCK = new ReentrantLock();

    public static void start(String key) {
        LOCK.lock();
        // A repeated start with the same key overwrites the earlier time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        try {
            timestamps.put(key, elapsedRealtime);
        } finally {
            LOCK.unlock();
        }
    }

    public static TimeRecord getTimeRecord(String key) {
        LOCK.lock();
        TimeRecord record = null;
        try {
            Long start = timestamps.get(key);
            if (start != null) {
                record = new TimeRecord();
                long now = SystemClock.elapsedRealtime();
                // The cost comes from the monotonic clock, and the start is wall time minus cost:
                // cost 120 at wall time 1,000,000 gives start 999,880. The entry stays until
                // clear().
                long currentTimeMillis = System.currentTimeMillis();
                long cost = now - start;
                record.setStart(currentTimeMillis - cost);
                record.setCost(cost);
            }
        } finally {
            LOCK.unlock();
        }
        return record;
    }

    public static void clear() {
        LOCK.lock();
        try {
            timestamps.clear();
        } finally {
            LOCK.unlock();
        }
    }

}
