/*
 * Initializes the transport module once. Any part of the init config the caller left empty is
 * filled from RAFT services: context, logging, key-value storage, a fixed thread pool and a
 * default transport config. init is synchronized and checks a volatile flag, so concurrent callers
 * run setup once and later calls return at once. ensureInit is the lazy path for when nobody
 * called init, and it pulls a config from a registered IVBTransportInitConfig service if there is
 * one. The flag is set only after VBTransportInitTask.init returns, so a setup that throws leaves
 * it false and a later call tries again.
 */
package com.tencent.qqlive.modules.vb.transportservice.service;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.kv.export.OnValueChangeListener;
import com.tencent.qqlive.modules.vb.kv.service.IVBKVService;
import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.qqlive.modules.vb.transportservice.impl.IVBTransportConfig;
import com.tencent.qqlive.modules.vb.transportservice.impl.IVBTransportExecutors;
import com.tencent.qqlive.modules.vb.transportservice.impl.IVBTransportInitConfig;
import com.tencent.qqlive.modules.vb.transportservice.impl.IVBTransportKV;
import com.tencent.qqlive.modules.vb.transportservice.impl.IVBTransportLog;
import com.tencent.qqlive.modules.vb.transportservice.impl.VBTransportDefaultConfig;
import com.tencent.qqlive.modules.vb.transportservice.impl.VBTransportInitConfig;
import com.tencent.qqlive.modules.vb.transportservice.impl.VBTransportInitTask;
import com.tencent.raft.raftframework.RAFT;

import java.util.concurrent.ExecutorService;

public class VBTransportServiceInitTask {
    private static final String THREAD_POOL_NAME = "VBTransportService";
    /**
     * Thread count for the default executor is twice the processor count plus one; for example, 8
     * processors give 17 threads.
     */
    private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
    /**
     * Set when no config implementation was supplied; it is written inside the synchronized init
     * and read without a lock.
     */
    private static boolean isInitWithDefaultConfig;
    /**
     * Volatile, so ensureInit can read it outside the lock and still see a completed init.
     */
    private static volatile boolean sIsInit;

    static {
        sIsInit = false;
    }

    public static void init() {
        // The cast selects the VBTransportInitConfig overload, and null makes every part fall back
        // to its default.
        init((VBTransportInitConfig)null);
    }

    /**
     * @deprecated 使用 init(VBTransportInitConfig initConfig)
     */
    @Deprecated
    public static void init(IVBTransportConfig initConfig) {
        VBTransportInitConfig initConfigWrap = new VBTransportInitConfig.Builder()
                .setConfigImpl(initConfig)
                .build();
        initConfigWrap.setConfigImpl(initConfig);
        init(initConfigWrap);
    }

    public static synchronized void init(VBTransportInitConfig initConfig) {
        // A second call is ignored, even one with a different config.
        if (sIsInit) {
            return;
        }
        if (initConfig == null) {
            initConfig = new VBTransportInitConfig.Builder().build();
        }
        // Missing parts are filled in place on the caller's config object, so the caller sees the
        // defaults after this returns.
        if (initConfig.getContext() == null) {
            initConfig.setContext(RAFT.getContext());
        }
        if (initConfig.getLogImpl() == null) {
            IVBLogService logService = RAFT.get(IVBLogService.class);
            initConfig.setLogImpl(new IVBTransportLog() {
                @Override
                public void d(String tag, String msg) {
                    logService.d(tag, msg);
                }

                @Override
                public void i(String tag, String msg) {
                    logService.i(tag, msg);
                }

                @Override
                public void e(String tag, String msg) {
                    logService.e(tag, msg);
                }

                @Override
                public void e(String tag, String msg, Throwable ex) {
                    logService.e(tag, msg, ex);
                }
            });
        }
        if (initConfig.getKVImpl() == null) {
            IVBKVService vbKvService = RAFT.get(IVBKVService.class);
            initConfig.setKVImpl(new IVBTransportKV() {
                @Override
                public boolean registerListener(OnValueChangeListener onValueChangeListener) {
                    return vbKvService.registerListener(onValueChangeListener);
                }

                @Override
                public void put(@NonNull String key, boolean value, boolean append) {
                    vbKvService.put(key, value, append);
                }

                @Override
                public void put(@NonNull String key, String value, boolean append) {
                    vbKvService.put(key, value, append);
                }
            });
        }
        if (initConfig.getExecutosImpl() == null) {
            IVBThreadService vbThreadService = RAFT.get(IVBThreadService.class);
            // The pool is created only when no executor was supplied, and each runnable is handed
            // to it as is.
            ExecutorService transportExecutor = vbThreadService.newFixedThreadPool(CORE_POOL_SIZE, THREAD_POOL_NAME, VBThreadPriority.THREAD_PRIORITY_DEFAULT);
            initConfig.setExecutorsImpl(new IVBTransportExecutors() {
                @Override
                public void execute(Runnable runnable) {
                    transportExecutor.execute(runnable);
                }
            });
        }
        if (initConfig.getConfigImpl() == null) {
            // Recorded so that isInitWithDefaultConfig can report that the built-in config is in
            // use.
            isInitWithDefaultConfig = true;
            initConfig.setConfigImpl(new VBTransportDefaultConfig());
        }
        VBTransportInitTask.init(initConfig);
        sIsInit = true;
    }

    /**
     * Returns true if init had already run and false if this call ran it just now; either way, a
     * normal return means the module is initialized.
     */
    public static boolean ensureInit() {
        if (sIsInit) {
            return true;
        }
        else {
            IVBTransportInitConfig initConfigService = RAFT.get(IVBTransportInitConfig.class);
            // Without a registered config service, null is passed and init builds a default
            // config.
            VBTransportInitConfig initConfig = initConfigService != null ? initConfigService.getTransportInitConfig() : null;
            init(initConfig);
            return false;
        }
    }

    public static boolean isInitWithDefaultConfig() {
        return isInitWithDefaultConfig;
    }
}
