/*
 * Collects the thread service's start-up settings and hands them to VBThreadManagerInitTask.
 * getConfig returns a fresh VBThreadServiceConfig, and the caller sets a monitor, the monitor
 * switch and pool parameters on it. apply() then pushes those settings, together with a logger
 * that writes through the app's IVBLogService, into the manager's own config and applies that
 * config.
 */
package com.tencent.qqlive.modules.vb.threadservice.service;

import com.tencent.qqlive.modules.vb.log.IVBLogService;
import com.tencent.qqlive.modules.vb.threadservice.export.IVBThreadMonitor;
import com.tencent.qqlive.modules.vb.threadservice.impl.IVBLogger;
import com.tencent.qqlive.modules.vb.threadservice.impl.VBThreadManagerInitTask;
import com.tencent.raft.raftframework.RAApplicationContext;

/**
 * 线程池初始化任务
 */
public class VBThreadServiceInitTask {

    /**
     * 获取VBThreadService默认的初始化配置
     */
    public static VBThreadServiceConfig getConfig() {
        return new VBThreadServiceConfig();
    }

    /**
     * 线程池初始化参数
     */
    public static class VBThreadServiceConfig {
        private IVBThreadMonitor mThreadMonitor;
        private boolean mIsOpenMonitor;
        private VBThreadManagerInitTask.VBPoolConfig mVBPoolConfig;

        /**
         * Each call builds a new MyDefaultLogger, so the log service is looked up again on every
         * apply.
         */
        public void apply() {
            //如果不设置线程池初始化参数，使用默认的线程池参数
            VBThreadManagerInitTask.VBPoolConfig config = mVBPoolConfig;
            // A null pool config, whether never set or explicitly set to null, falls back to a
            // default-constructed VBPoolConfig.
            if (config == null) {
                config = new VBThreadManagerInitTask.VBPoolConfig();
            }

            //设置默认的log打印
            VBThreadManagerInitTask.getConfig()
                    .setLogger(new MyDefaultLogger())
                    .setThreadMonitor(mThreadMonitor)
                    .setOpenMonitor(mIsOpenMonitor)
                    .setPoolConfig(config)
                    .apply();
        }

        public VBThreadServiceConfig setThreadMonitor(IVBThreadMonitor monitor) {
            // A null monitor is ignored and any monitor set earlier is kept. If none was ever set,
            // apply passes null on.
            if (monitor != null) {
                mThreadMonitor = monitor;
            }
            return this;
        }

        public VBThreadServiceConfig setOpenMonitor(boolean isOpenMonitor) {
            // Stays false when this is never called.
            mIsOpenMonitor = isOpenMonitor;
            return this;
        }

        public VBThreadServiceConfig setPoolConfig(VBThreadManagerInitTask.VBPoolConfig config) {
            mVBPoolConfig = config;
            return this;
        }
    }

    /**
     * Forwards each log level unchanged to the IVBLogService resolved from the global
     * RAApplicationContext.
     */
    public static class MyDefaultLogger implements IVBLogger {
        private final IVBLogService logService;

        public MyDefaultLogger() {
            // The service is resolved once here and kept for the logger's lifetime; each method
            // below calls it directly.
            logService = RAApplicationContext.getGlobalContext().getService(IVBLogService.class);
        }

        @Override
        public void v(String tag, String msg) {
            logService.v(tag, msg);
        }

        @Override
        public void d(String tag, String msg) {
            logService.d(tag, msg);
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
        public void e(String tag, Throwable throwable) {
            logService.e(tag, throwable);
        }

        @Override
        public void e(String tag, String msg, Throwable tr) {
            logService.e(tag, msg, tr);
        }
    }
}
