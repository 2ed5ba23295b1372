/*
 * Injected threading hooks: separate Runnable channels for work, notification and report tasks,
 * plus a Looper from getDataRollLooper.
 */
package com.tencent.tab.sdk.core.export.injector.thread;

import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * 线程注入接口
 */
public interface ITabThread {

    void execWorkTask(@NonNull Runnable runnable);

    void execNotifyTask(@NonNull Runnable runnable);

    void execReportTask(@NonNull Runnable runnable);

    Looper getDataRollLooper();
}
