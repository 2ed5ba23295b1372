/*
 * Static relay for the host's executor, read once by VBRouterManager.init.
 */
package com.tencent.qqlive.modules.vb.router.adapter;

import java.util.concurrent.ExecutorService;

public class VBRouterThread {
    public static final String SERVICE_NAME = "RouterThread_";

    private static IVBRouterThread sRouterThread;

    public static void setThreadImpl(IVBRouterThread thread) {
        sRouterThread = thread;
    }

    public static ExecutorService getExecutorService() {
        // Returns null when no thread adapter was set; VBRouterInitTask rejects that case.
        if (sRouterThread == null) {
            return null;
        }
        return sRouterThread.getExecutorService();
    }
}
