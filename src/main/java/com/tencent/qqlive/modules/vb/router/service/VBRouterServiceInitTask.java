/*
 * Builds the router configuration from application-wide services and hands it to
 * VBRouterInitTask.init. The context comes from RAApplicationContext's global context. The log and
 * thread services looked up there are wrapped in IVBRouterLog and IVBRouterThread adapters, so the
 * config holds only those adapter interfaces. Either service may be absent: logging then does
 * nothing, and the thread adapter returns a null executor.
 */
package com.tencent.qqlive.modules.vb.router.service;

import android.content.Context;

import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.router.adapter.IVBRouterLog;
import com.tencent.qqlive.modules.vb.router.adapter.IVBRouterThread;
import com.tencent.qqlive.modules.vb.router.adapter.VBRouterInitTask;
import com.tencent.qqlive.modules.vb.router.export.IVBRouteProtocol;
import com.tencent.qqlive.modules.vb.router.export.IVBRouteReport;
import com.tencent.qqlive.modules.vb.router.export.VBRouterConfig;
import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.raft.raftframework.RAApplicationContext;

import java.util.concurrent.ExecutorService;

public class VBRouterServiceInitTask {
    private static final String THREAD_POOL_NAME = "VBRouterServiceInitTask";
    /**
     * Computed once when the class loads. For example, 4 available processors give 4 * 2 + 1 = 9
     * threads.
     */
    private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    public static void init(boolean isDebug, IVBRouteReport routeReport) {
        // Passes a null route protocol, which the config builder stores as is.
        init(isDebug, routeReport, null);
    }

    public static void init(boolean isDebug, IVBRouteReport routeReport, IVBRouteProtocol routeProtocol) {
        Context context = RAApplicationContext.getGlobalContext().getContext();
        IVBRouterLog routerLog = getVBRouterLog();
        IVBRouterThread routerThread = getVBRouterThread();
        VBRouterConfig config = new VBRouterConfig.Builder()
                .setContext(context)
                .setDebug(isDebug)
                .setRouteReport(routeReport)
                .setRouterLog(routerLog)
                .setRouterThread(routerThread)
                .setRouteProtocol(routeProtocol)
                .build();
        VBRouterInitTask.init(config);
    }


    private static IVBRouterLog getVBRouterLog() {
        // Looked up once, when the adapter is made. The anonymous class captures this reference,
        // so a log service registered later is not picked up.
        IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        return new IVBRouterLog() {
            @Override
            public void i(String tag, String message) {
                if (logService == null) {
                    return;
                }
                logService.i(tag, message);
            }

            @Override
            public void e(String tag, String message) {
                if (logService == null) {
                    return;
                }
                logService.e(tag, message);
            }
        };
    }

    private static IVBRouterThread getVBRouterThread() {
        // Looked up once here. After that, getExecutorService asks this service for a fixed pool
        // of CORE_POOL_SIZE threads under THREAD_POOL_NAME on every call, and this adapter caches
        // nothing.
        IVBThreadService threadService = RAApplicationContext.getGlobalContext().getService(IVBThreadService.class);
        return new IVBRouterThread() {
            @Override
            public ExecutorService getExecutorService() {
                if (threadService == null) {
                    return null;
                }
                return threadService.newFixedThreadPool(CORE_POOL_SIZE, THREAD_POOL_NAME,
                        VBThreadPriority.THREAD_PRIORITY_DEFAULT);
            }
        };
    }

}
