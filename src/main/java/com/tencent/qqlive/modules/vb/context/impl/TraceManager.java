/*
 * Two per-thread maps from trace name to id, each thread getting its own empty HashMap on first
 * use, so threads never see each other's traces except through wrapRunnable.
 */
package com.tencent.qqlive.modules.vb.context.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps trace ids per thread. autoTrace gives a name an id the first time it is seen on a thread
 * and keeps it; startTrace always begins a new id, endTrace drops it. wrapRunnable hands the
 * submitting thread's ids to the thread that runs the task, for the time it runs.
 */
public class TraceManager {

    private static final TraceManager INSTANCE = new TraceManager();

    private final ThreadLocal<Map<String, String>> mAutoTraces = new ThreadLocal<Map<String, String>>() {
        @Override
        protected Map<String, String> initialValue() {
            return new HashMap<>();
        }
    };

    private final ThreadLocal<Map<String, String>> mTraces = new ThreadLocal<Map<String, String>>() {
        @Override
        protected Map<String, String> initialValue() {
            return new HashMap<>();
        }
    };

    public static TraceManager getInstance() {
        return INSTANCE;
    }

    public void autoTrace(String traceName) {
        if (traceName == null) {
            return;
        }
        Map<String, String> traces = mAutoTraces.get();
        // The first id wins: later autoTrace calls for the same name on this thread keep it,
        // whereas startTrace overwrites.
        if (!traces.containsKey(traceName)) {
            traces.put(traceName, newTraceId());
        }
    }

    public String getAutoTraceResult(String traceName) {
        return traceName == null ? null : mAutoTraces.get().get(traceName);
    }

    public void startTrace(String traceName) {
        if (traceName != null) {
            mTraces.get().put(traceName, newTraceId());
        }
    }

    public void endTrace(String traceName) {
        if (traceName != null) {
            mTraces.get().remove(traceName);
        }
    }

    public String getTraceResult(String traceName) {
        return traceName == null ? null : mTraces.get().get(traceName);
    }

    public Runnable wrapRunnable(final Runnable runnable) {
        if (runnable == null) {
            return null;
        }
        // Snapshots are taken now, on the submitting thread, so trace changes made there after
        // wrapping do not reach the task.
        final Map<String, String> autoTraces = new HashMap<>(mAutoTraces.get());
        final Map<String, String> traces = new HashMap<>(mTraces.get());
        if (autoTraces.isEmpty() && traces.isEmpty()) {
            // With nothing to carry, the task is returned unwrapped.
            return runnable;
        }
        return new Runnable() {
            @Override
            public void run() {
                Map<String, String> oldAuto = mAutoTraces.get();
                Map<String, String> old = mTraces.get();
                // Fresh copies per run keep one run's trace changes from leaking into the next run
                // of the same wrapper.
                mAutoTraces.set(new HashMap<>(autoTraces));
                mTraces.set(new HashMap<>(traces));
                try {
                    runnable.run();
                } finally {
                    // Restored in finally so the worker thread's own traces come back even if the
                    // task throws.
                    mAutoTraces.set(oldAuto);
                    mTraces.set(old);
                }
            }

            @Override
            public String toString() {
                return runnable.toString();
            }
        };
    }

    private static String newTraceId() {
        // A random UUID without its dashes is 32 hex digits; the first 16 are kept as the id.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }
}
