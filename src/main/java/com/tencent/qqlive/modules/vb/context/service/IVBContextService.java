/*
 * Contract for named trace ids: auto traces and started traces are read back through separate
 * getters, and wrapRunnable returns a task meant to run with them on another thread.
 */
package com.tencent.qqlive.modules.vb.context.service;

/**
 * Named traces: an id per trace name, kept for the current thread and carried into wrapped tasks.
 */
public interface IVBContextService {
    void autoTrace(String traceName);

    String getAutoTraceResult(String traceName);

    void startTrace(String traceName);

    void endTrace(String traceName);

    String getTraceResult(String traceName);

    Runnable wrapRunnable(Runnable runnable);
}
