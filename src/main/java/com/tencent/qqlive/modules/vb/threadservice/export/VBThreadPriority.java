/*
 * Maps each level to an android.os.Process priority constant, so callers choose from five named
 * levels instead of raw ints.
 */
package com.tencent.qqlive.modules.vb.threadservice.export;

import android.os.Process;

/**
 * The Linux priority a pool's threads run at while they carry a task.
 */
public enum VBThreadPriority {
    THREAD_PRIORITY_LOWEST(Process.THREAD_PRIORITY_LOWEST),
    THREAD_PRIORITY_BACKGROUND(Process.THREAD_PRIORITY_BACKGROUND),
    THREAD_PRIORITY_DEFAULT(Process.THREAD_PRIORITY_DEFAULT),
    THREAD_PRIORITY_FOREGROUND(Process.THREAD_PRIORITY_FOREGROUND),
    THREAD_PRIORITY_DISPLAY(Process.THREAD_PRIORITY_DISPLAY);

    /**
     * Linux niceness, where a lower value means a higher priority: LOWEST holds the largest number
     * and DISPLAY the smallest of these five.
     */
    private final int mThreadPriority;

    VBThreadPriority(int threadPriority) {
        mThreadPriority = threadPriority;
    }

    public int getThreadPriority() {
        return mThreadPriority;
    }
}
