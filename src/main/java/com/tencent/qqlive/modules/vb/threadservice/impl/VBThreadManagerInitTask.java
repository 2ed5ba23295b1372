/*
 * Holds one global, mutable configuration object and the pool settings type it carries. Callers
 * chain setters on getConfig(). apply pushes only the logger into VBLogger. The monitor and pool
 * settings are read only when VBThreadManagerFactory.create first builds the manager, so changes
 * made after that have no effect on it.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

import com.tencent.qqlive.modules.vb.threadservice.export.IVBRejectedExecutionHandler;
import com.tencent.qqlive.modules.vb.threadservice.export.IVBThreadMonitor;
import com.tencent.qqlive.modules.vb.threadservice.impl.rejectedhandler.AbortPolicy;

import java.util.concurrent.TimeUnit;

/**
 * 【VBThreadManagerInitTask】
 * <pre>此类中只存放独立于VBThreadManager外面的配置，
 * 内部相关的配置直接定义在VBThreadManager本身</pre>
 */
public class VBThreadManagerInitTask {

    /**
     * 获取线程属性配置
     * */
    public static VBThreadManagerConfig getConfig() {
        // Returns the same instance on every call, and nothing resets it, so values set here
        // persist for the process.
        return VBThreadManagerConfigHolder.INSTANCES_BUILDER;
    }

    /**
     * VBThreadManager的builder，主要用于对属性设置的记录
     */
    public static class VBThreadManagerConfig {

        /**
         * Defaults to false, which leaves monitoring off unless it is set.
         */
        private boolean mIsOpenMonitor;

        private IVBLogger mLogger;

        private IVBThreadMonitor mThreadMonitor;

        private VBPoolConfig mPoolConfig;

        /**
         * Only the logger is applied here; if no logger has been set, this does nothing.
         */
        public void apply() {
            if (mLogger != null) {
                VBLogger.setLogger(mLogger);
            }

        }

        public IVBThreadMonitor getThreadMonitor() {
            return mThreadMonitor;
        }

        public boolean isOpenMonitor() {
            return mIsOpenMonitor;
        }

        public VBPoolConfig getPoolConfig() {
            return mPoolConfig;
        }

        /**
         * Unlike the logger and monitor setters, this accepts null, which makes the factory fall
         * back to a default VBPoolConfig.
         */
        public VBThreadManagerConfig setPoolConfig(VBPoolConfig poolConfig) {
            this.mPoolConfig = poolConfig;
            return this;
        }

        /**
         * A null logger is ignored, keeping any earlier one.
         */
        public VBThreadManagerConfig setLogger(IVBLogger logger) {
            if (logger != null) {
                mLogger = logger;
            }
            return this;
        }

        /**
         * A null monitor is ignored; if none is ever set, the monitor wrapper falls back to
         * VBThreadMonitor.
         */
        public VBThreadManagerConfig setThreadMonitor(IVBThreadMonitor threadMonitor) {
            if (threadMonitor != null) {
                mThreadMonitor = threadMonitor;
            }
            return this;
        }

        public VBThreadManagerConfig setOpenMonitor(boolean openMonitor) {
            this.mIsOpenMonitor = openMonitor;
            return this;
        }
    }

    /**
     * 线程池属性设置类
     * */
    public static class VBPoolConfig {
        private int corePoolSize;
        private int maximumPoolSize;
        private long keepAliveTime;
        private TimeUnit unit;
        private IVBRejectedExecutionHandler ivbRejectedExecutionHandler;

        public VBPoolConfig() {
            // A core size of 0 and a maximum of Integer.MAX_VALUE let the real pool grow on
            // demand, with idle threads ending after 10 seconds.
            this(0, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new AbortPolicy());
        }

        public VBPoolConfig(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit) {
            this(corePoolSize, maximumPoolSize, keepAliveTime, unit, new AbortPolicy());
        }

        public VBPoolConfig(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, IVBRejectedExecutionHandler rejectedExecutionHandler) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
            this.unit = unit;
            // A null handler leaves the field null here, whereas the shorter constructors always
            // pass an AbortPolicy.
            if (rejectedExecutionHandler != null) {
                ivbRejectedExecutionHandler = rejectedExecutionHandler;
            }
        }

        public int getCorePoolSize() {
            return corePoolSize;
        }

        public int getMaximumPoolSize() {
            return maximumPoolSize;
        }

        public long getKeepAliveTime() {
            return keepAliveTime;
        }

        public TimeUnit getUnit() {
            return unit;
        }

        public IVBRejectedExecutionHandler getRejectedExecutionHandler() {
            return ivbRejectedExecutionHandler;
        }
    }

    public static class VBThreadManagerConfigHolder {
        private VBThreadManagerConfigHolder() {
        }

        /**
         * Built once, when the holder class is first loaded.
         */
        public static final VBThreadManagerConfig INSTANCES_BUILDER = new VBThreadManagerConfig();
    }
}
