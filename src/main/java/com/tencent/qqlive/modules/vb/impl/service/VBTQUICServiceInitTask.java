/*
 * Prepares a QUIC init config and then starts the library through VBTQUICInitTask. A null config
 * is replaced by a default one built from its builder, and each missing part (logger, executor,
 * config) gets a default before the hand-off. Any part the caller already set is left untouched.
 */
package com.tencent.qqlive.modules.vb.impl.service;

import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.threadservice.export.VBThreadPriority;
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService;
import com.tencent.qqlive.modules.vb.tquic.impl.IVBQUICExecutors;
import com.tencent.qqlive.modules.vb.tquic.impl.IVBTQUICLog;
import com.tencent.qqlive.modules.vb.tquic.impl.VBTQUICDefaultConfig;
import com.tencent.qqlive.modules.vb.tquic.impl.VBTQUICInitConfig;
import com.tencent.qqlive.modules.vb.tquic.impl.VBTQUICInitTask;
import com.tencent.raft.raftframework.RAApplicationContext;

import java.util.concurrent.ExecutorService;

/**
 * VBTQUICServiceInitTask
 * QUIC库初始化管理类
 */
public class VBTQUICServiceInitTask {

    /**
     * Pool size is twice the processor count plus one; for example 4 processors give 4 * 2 + 1 = 9
     * threads.
     */
    private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;
    private static final String THREAD_POOL_NAME = "VBTQUICService";

    public static void init(VBTQUICInitConfig initConfig) {
        if (initConfig == null) {
            // A null argument becomes a freshly built default config, so the checks below never
            // see null.
            initConfig = (new VBTQUICInitConfig.Builder()).builder();
        }
        if (initConfig.getLogImpl() == null) {
            // The log service is fetched once here and captured by the logger below for all later
            // calls.
            final IVBLogService logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
            initConfig.setLogImpl(new IVBTQUICLog() {
                // Verbose and debug messages are discarded; only info, warning and the two error
                // forms with a message reach the log service.
                @Override
                public void v(String tag, String msg) {
                }

                @Override
                public void d(String tag, String msg) {
                }

                @Override
                public void i(String tag, String msg) {
                    logService.i(tag, msg);
                }

                @Override
                public void w(String tag, String msg) {
                    logService.w(tag, msg);
                }

                @Override
                public void e(String tag, String msg) {
                    logService.e(tag, msg);
                }

                @Override
                public void e(String tag, String msg, Throwable tr) {
                    logService.e(tag, msg, tr);
                }

                // This error form, with only a throwable and no message, is discarded as well.
                @Override
                public void e(String tag, Throwable tr) {
                }
            });
        }

        if (initConfig.getExecutorsImpl() == null) {
            // Creates a new fixed pool of CORE_POOL_SIZE threads under the name THREAD_POOL_NAME
            // at default priority, and routes every QUIC task through it.
            final ExecutorService executorService = RAApplicationContext.getGlobalContext().getService(IVBThreadService.class).newFixedThreadPool(CORE_POOL_SIZE,
                    THREAD_POOL_NAME, VBThreadPriority.THREAD_PRIORITY_DEFAULT);
            initConfig.setExecutorsImpl(new IVBQUICExecutors() {
                @Override
                public void execute(Runnable runnable) {
                    executorService.execute(runnable);
                }
            });
        }

        if (initConfig.getConfigImpl() == null) {
            //此处先设置一个默认实现
            initConfig.setConfigImpl(new VBTQUICDefaultConfig());
        }

        // Runs only after all three defaults are in place, so the library receives a config whose
        // logger, executor and config parts are all set.
        VBTQUICInitTask.init(initConfig);
    }
}
