/*
 * Holds one process-wide debug flag behind a singleton; the field is volatile so a change made on
 * one thread is seen by reads on any other.
 */
package com.tencent.qqlive.module.videoreport.inner;

/**
 * The report module's state that its own classes read.
 */
public class VideoReportInner {
    private static final VideoReportInner INSTANCE = new VideoReportInner();

    private volatile boolean mDebugMode;

    public static VideoReportInner getInstance() {
        return INSTANCE;
    }

    public boolean isDebugMode() {
        return mDebugMode;
    }

    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }
}
