/*
 * Implements ITask with plain Android handlers. Main-thread work goes to a Handler on the main
 * looper, one per key hash, made on first use. Logic work goes to a HandlerThread per tag name,
 * started on first use and kept until shutdown. Both maps are concurrent, and logic-thread
 * creation is synchronized so each tag gets a single thread.
 */
package com.tencent.falco.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The thread center as it was before the pooled one: a main-thread handler per key and one
 * handler thread per thread tag, kept while the process lives. ThreadCenter uses it when the
 * "thread_opt_new" config turns the pooled implementation off.
 */
public final class ThreadCenterOrigin {
    private static final String DEFAULT_THREAD = "MiniSdkDefaultHandler";
    static boolean sDebugEnv = false;

    public static void setDebugMode() {
        sDebugEnv = true;
    }

    public static class ThreadImpl implements ITask {
        private final Map<Integer, Handler> uiHandlerMap = new ConcurrentHashMap<>();
        private final Map<String, Handler> threadHandlerMap = new ConcurrentHashMap<>();
        private volatile boolean shutdown = false;

        @Override
        public void shutdown() {
            shutdown = true;
            for (Handler handler : threadHandlerMap.values()) {
                // quitSafely lets messages that are already due run and drops later delayed ones;
                // posting after shutdown is not refused, and threadHandler will start a fresh
                // thread for the tag.
                handler.getLooper().quitSafely();
            }
            threadHandlerMap.clear();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public void postMainTask(ThreadCenter.HandlerKeyable tag, Runnable task, long delay, boolean highPriority) {
            if (task == null) return;
            if (tag == null) {
                tag = ThreadCenter.sDefaultHandlerKey;
            }
            // Keys are matched by hashCode, so two keys with equal hashes share a handler and are
            // cleared together.
            Handler handler = uiHandlerMap.get(tag.hashCode());
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                uiHandlerMap.put(tag.hashCode(), handler);
            }
            // Only an immediate high-priority task jumps the queue; a delayed one is posted
            // normally, and a negative delay counts as 0.
            if (highPriority && delay <= 0) {
                handler.postAtFrontOfQueue(task);
            } else {
                handler.postDelayed(task, Math.max(delay, 0));
            }
        }

        @Override
        public void postLogicTask(Runnable task, long delay, boolean highPriority, String tag, int priority) {
            if (task == null) return;
            Handler handler = threadHandler(tag == null ? DEFAULT_THREAD : tag, priority);
            if (highPriority && delay <= 0) {
                handler.postAtFrontOfQueue(task);
            } else {
                handler.postDelayed(task, Math.max(delay, 0));
            }
        }

        private synchronized Handler threadHandler(String tag, int priority) {
            Handler handler = threadHandlerMap.get(tag);
            if (handler == null) {
                // The priority applies only when the thread is first created; later posts to the
                // same tag keep the first priority.
                HandlerThread thread = new HandlerThread(tag, priority);
                thread.start();
                handler = new Handler(thread.getLooper());
                threadHandlerMap.put(tag, handler);
            }
            return handler;
        }

        @Override
        public Looper getHandlerThreadLooper(String tag) {
            // Asking for a looper starts the tag's thread at default priority if it does not exist
            // yet.
            return threadHandler(tag == null ? DEFAULT_THREAD : tag, Process.THREAD_PRIORITY_DEFAULT).getLooper();
        }

        @Override
        public void clearKeyAbleAllUiRunnable(@NonNull ThreadCenter.HandlerKeyable tag) {
            clear(tag);
        }

        @Override
        public void clear(@NonNull ThreadCenter.HandlerKeyable tag) {
            // The handler is dropped from the map as well, so the next post under this key gets a
            // new one.
            Handler handler = uiHandlerMap.remove(tag.hashCode());
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }

        @Override
        public void removeUITask(ThreadCenter.HandlerKeyable tag, Runnable task) {
            // The runnable is removed from every main-thread handler, whatever the key.
            for (Handler handler : uiHandlerMap.values()) {
                handler.removeCallbacks(task);
            }
        }

        @Override
        public void removeLogicTask(Runnable task, String tag) {
            // Likewise removed from every logic thread, whatever the tag.
            for (Handler handler : threadHandlerMap.values()) {
                handler.removeCallbacks(task);
            }
        }
    }
}
