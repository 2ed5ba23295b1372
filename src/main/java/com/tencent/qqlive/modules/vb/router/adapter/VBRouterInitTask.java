/*
 * Sets up the router once per process from a host-supplied VBRouterConfig. It validates the
 * config, pushes each piece into the VBRouterManager singleton and the static adapter classes, and
 * then starts the router. Every later call returns at once because of the static flag.
 */
package com.tencent.qqlive.modules.vb.router.adapter;

import android.app.Application;
import android.content.Context;

import com.tencent.qqlive.modules.vb.router.export.VBRouterConfig;

/**
 * VBRouter 初始化配置
 */
public class VBRouterInitTask {

    // 是否已经初始化
    private static volatile boolean mIsInit;

    /**
     * 初始化 VBRouter
     */
    public static void init(VBRouterConfig config) {
        if (mIsInit) {
            return;
        }
        mIsInit = true;
        checkParamsValid(config);
        // The cast cannot fail here, because checkParamsValid has already rejected any context
        // that is not an Application.
        VBRouterManager.getInstance().setContext((Application) config.context);
        VBRouterManager.getInstance().setDebug(config.isDebug);
        VBRouterManager.getInstance().setRouteReport(config.routeReport);
        VBRouterManager.getInstance().setRouterLog(config.routerLog);
        VBRouterManager.getInstance().setRouterThread(config.routerThread);
        VBRouterManager.getInstance().setRouteProtocol(config.routeProtocol);
        // init() must come last: it logs through the log implementation set above and reads the
        // executor from the thread adapter set above.
        VBRouterManager.getInstance().init();
    }

    /**
     * 参数检查
     */
    private static void checkParamsValid(VBRouterConfig config) {
        // Throws IllegalArgumentException on the first missing piece. routeProtocol is not
        // checked; a null protocol simply adds no route prefixes.
        if (config == null) {
            throw new IllegalArgumentException("VBRouterConfig must not be null");
        }
        if (config.context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        if (!(config.context instanceof Application)) {
            throw new IllegalArgumentException("Context must be instance of Application");
        }
        if (config.routerLog == null) {
            throw new IllegalArgumentException("routerLog must not be null");
        }
        if (config.routerThread == null) {
            throw new IllegalArgumentException("routerThread must not be null");
        }
        if (config.routeReport == null) {
            throw new IllegalArgumentException("routeReport must not be null");
        }
    }

}
