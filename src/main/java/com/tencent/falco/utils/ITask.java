/*
 * Declares the executor contract ThreadCenter delegates to: posting work to the main thread under
 * a key or to a named logic thread, removing it again by key or runnable, handing out a named
 * thread's looper, and shutting down.
 */
package com.tencent.falco.utils;

import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * What ThreadCenter asks of its task executor; ThreadCenter.ThreadImpl and
 * ThreadCenterOrigin.ThreadImpl are the two kinds the thread config chooses between.
 */
public interface ITask {
    void shutdown();

    boolean isShutdown();

    void postMainTask(ThreadCenter.HandlerKeyable tag, Runnable task, long delay, boolean highPriority);

    void postLogicTask(Runnable task, long delay, boolean highPriority, String tag, int priority);

    Looper getHandlerThreadLooper(String tag);

    void clearKeyAbleAllUiRunnable(@NonNull ThreadCenter.HandlerKeyable tag);

    void clear(@NonNull ThreadCenter.HandlerKeyable tag);

    void removeUITask(ThreadCenter.HandlerKeyable tag, Runnable task);

    void removeLogicTask(Runnable task, String tag);
}
