/*
 * Provides the SDK's threads: a fixed pool for work, single-thread executors for notifications and
 * reports, and one shared Handler thread whose Looper serves data roll work. Each instance creates
 * its own three executors. The Handler thread is static and is started once, when the class loads.
 */
package com.tencent.tab.sdk.core.impl;

import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK 线程管理器
 */
public final class TabThreadImpl implements ITabThread {

    // CPU的核数
    private static final int CPU_CORE_SIZE = Runtime.getRuntime().availableProcessors();

    // 工作线程的线程池中最大线程数
    private static final int WORK_THREAD_POOL_SIZE = CPU_CORE_SIZE * 2 + 1;

    // 数据分层 Handler线程名
    private static final String DATA_ROLL_HANDLER_THREAD_NAME = "TabDataRollHandlerThread";

    // 数据分层 Handler线程
    private static final HandlerThread DATA_ROLL_HANDLER_THREAD = new HandlerThread(DATA_ROLL_HANDLER_THREAD_NAME);

    // 工作线程池
    @NonNull private final ExecutorService mWorkExecutor;

    // 通知线程池
    @NonNull private final ExecutorService mNotifyExecutor;

    // 上报线程池
    @NonNull private final ExecutorService mReportExecutor;

    static {
        // Started in the static block so the thread is running before any instance can ask for its
        // Looper.
        DATA_ROLL_HANDLER_THREAD.start();
    }

    public TabThreadImpl() {
        mWorkExecutor = Executors.newFixedThreadPool(WORK_THREAD_POOL_SIZE);
        // Single-thread executors run notify and report tasks one at a time, in the order they
        // were submitted.
        mNotifyExecutor = Executors.newSingleThreadExecutor();
        mReportExecutor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void execWorkTask(@NonNull Runnable runnable) {
        mWorkExecutor.execute(runnable);
    }

    @Override
    public void execNotifyTask(@NonNull Runnable runnable) {
        mNotifyExecutor.execute(runnable);
    }

    @Override
    public void execReportTask(@NonNull Runnable runnable) {
        mReportExecutor.execute(runnable);
    }

    @Override
    public Looper getDataRollLooper() {
        // HandlerThread.getLooper waits until the started thread has prepared its Looper, so a
        // caller may block briefly.
        return DATA_ROLL_HANDLER_THREAD.getLooper();
    }

}
