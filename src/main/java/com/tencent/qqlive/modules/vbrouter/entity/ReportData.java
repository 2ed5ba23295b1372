/*
 * Mutable record that is filled while one navigation runs and then read through its getters; the
 * public fields and the map can be written directly, while start and end times go only through
 * their setters.
 */
package com.tencent.qqlive.modules.vbrouter.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * What one navigation reports: where from and to, its status (ReportConst), the time it took and
 * the time spent in each interceptor.
 */
public class ReportData {
    public String source;
    public String dest;
    public int status;
    /**
     * Nothing here derives totalTime from startTime and endTime; it stays 0 until a caller assigns
     * it.
     */
    public long totalTime;
    /**
     * Final, so the map itself is never replaced, but its contents stay mutable and
     * getInterceptMap hands out this same map, not a copy.
     */
    public final Map<String, Long> interceptMap = new HashMap<>();
    private long startTime;
    private long endTime;

    public String getSource() {
        return source;
    }

    public String getDest() {
        return dest;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public Map<String, Long> getInterceptMap() {
        return interceptMap;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
