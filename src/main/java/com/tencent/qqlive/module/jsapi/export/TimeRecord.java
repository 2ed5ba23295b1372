/*
 * Plain mutable holder with no validation; both fields stay 0 until set.
 */
package com.tencent.qqlive.module.jsapi.export;

/**
 * One timing taken by TimeRecorder: when it started (wall clock, ms) and how long it took (ms).
 */
public class TimeRecord {
    private long mStart;
    private long mCost;

    public long getStart() {
        return mStart;
    }

    public void setStart(long start) {
        mStart = start;
    }

    public long getCost() {
        return mCost;
    }

    public void setCost(long cost) {
        mCost = cost;
    }
}
