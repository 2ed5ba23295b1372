/*
 * Exposes tracing operations by forwarding every call unchanged to the shared TraceManager
 * instance, so all callers of any VBContextService object share the same trace state. Named traces
 * are started, ended and read back by name, and wrapRunnable returns whatever runnable the manager
 * builds around the given one.
 */
package com.tencent.qqlive.modules.vb.context.service;

import com.tencent.qqlive.modules.vb.context.impl.TraceManager;

public class VBContextService implements IVBContextService {

    @Override
    public void autoTrace(String traceName) {
        TraceManager.getInstance().autoTrace(traceName);
    }

    @Override
    public String getAutoTraceResult(String traceName) {
        return TraceManager.getInstance().getAutoTraceResult(traceName);
    }

    @Override
    public void startTrace(String traceName) {
        TraceManager.getInstance().startTrace(traceName);
    }

    @Override
    public void endTrace(String traceName) {
        TraceManager.getInstance().endTrace(traceName);
    }

    @Override
    public String getTraceResult(String traceName) {
        return TraceManager.getInstance().getTraceResult(traceName);
    }

    @Override
    public Runnable wrapRunnable(Runnable runnable) {
        return TraceManager.getInstance().wrapRunnable(runnable);
    }
}
