/*
 * Keeps a bounded, time-ordered history of signal levels keyed by the wall-clock millisecond they
 * arrived, and answers whether a level at or below a threshold was seen within a recent window;
 * every method synchronizes on the instance.
 */
package com.tencent.netprobersdk.apmonitor;

import java.util.TreeMap;

public class SigLevelRecorder {

    private TreeMap<Long, Integer> records;
    private int maxNum;

    /**
     * A non-positive maxNum keeps the default cap of 20.
     */
    public SigLevelRecorder(int maxNum) {
        this.maxNum = 20;
        this.records = new TreeMap<>();

        if (maxNum > 0) {
            this.maxNum = maxNum;
        }
    }

    public synchronized void onSignalLevelUpdate(int signalLevel) {
        long now = System.currentTimeMillis();
        // Two updates in the same millisecond share a key, so the later value replaces the earlier
        // one.
        records.put(now, signalLevel);

        // Each call adds at most one entry, so dropping the single oldest key restores the cap.
        if (records.size() > maxNum) {
            records.remove(records.firstKey());
        }
    }

    public synchronized boolean hasWeakLevelShown(int level, long timeMs) {
        long now = System.currentTimeMillis();
        for (long time: records.keySet()) {
            int rec = records.get(time);
            // Both window bounds are exclusive and negative records never match. For example, with
            // level 2 and timeMs 5000, a record of 1 made 3000 ms ago returns true.
            if (time < now && time > now - timeMs && rec >= 0
                    && rec <= level) {
                return true;
            }
        }
        return false;
    }

    public synchronized int getCount() {
        return records.size();
    }
}
