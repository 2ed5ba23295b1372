/*
 * Holds five optional implementations (log, storage factory, report, thread and network) that
 * components read through getters, and instances are built only through the nested Builder. Any
 * implementation not set on the builder stays null, so consumers such as TabDataStorage and
 * TabEventManager check for null and fall back to doing nothing. After construction the injector's
 * fields cannot be reassigned.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.network.ITabNetwork;
import com.tencent.tab.sdk.core.export.injector.report.ITabReport;
import com.tencent.tab.sdk.core.export.injector.storage.ITabStorageFactory;
import com.tencent.tab.sdk.core.export.injector.thread.ITabThread;

/**
 * 依赖注入器
 */
public final class TabDependInjector {

    /**
     * 日志实现
     */
    @Nullable
    private final ITabLog mLogImpl;

    /**
     * 存储工厂实现
     */
    @Nullable
    private final ITabStorageFactory mStorageFactoryImpl;

    /**
     * 上报实现
     */
    @Nullable
    private final ITabReport mReportImpl;

    /**
     * 线程实现
     */
    @Nullable
    private final ITabThread mThreadImpl;

    /**
     * 网络实现
     */
    @Nullable
    private final ITabNetwork mNetworkImpl;

    /**
     * 依赖注入器
     *
     * @param builder 构建器
     */
    private TabDependInjector(@NonNull Builder builder) {
        // The builder's current references are copied once, so later setter calls on the same
        // builder do not affect an injector that has already been built.
        mLogImpl = builder.mLogImpl;
        mStorageFactoryImpl = builder.mStorageFactoryImpl;
        mReportImpl = builder.mReportImpl;
        mThreadImpl = builder.mThreadImpl;
        mNetworkImpl = builder.mNetworkImpl;
    }

    /**
     * 获取日志实现
     *
     * @return 日志实现
     */
    @Nullable
    public ITabLog getLogImpl() {
        // May be null when logImpl was never set, in which case logging components stay silent.
        return mLogImpl;
    }

    /**
     * 获取存储工厂实现
     *
     * @return 存储工厂实现
     */
    @Nullable
    public ITabStorageFactory getStorageFactoryImpl() {
        // May be null, in which case TabDataStorage creates no stores and works only in memory.
        return mStorageFactoryImpl;
    }

    /**
     * 获取上报实现
     *
     * @return 上报实现
     */
    @Nullable
    public ITabReport getReportImpl() {
        return mReportImpl;
    }

    /**
     * 获取线程实现
     *
     * @return 线程实现
     */
    @Nullable
    public ITabThread getThreadImpl() {
        return mThreadImpl;
    }

    /**
     * 获取网络实现
     *
     * @return 网络实现
     */
    @Nullable
    public ITabNetwork getNetworkImpl() {
        return mNetworkImpl;
    }

    /**
     * 依赖注入器构建器
     */
    public static final class Builder {

        /**
         * 日志实现
         */
        private ITabLog mLogImpl;

        /**
         * 存储工厂实现
         */
        private ITabStorageFactory mStorageFactoryImpl;

        /**
         * 上报实现
         */
        private ITabReport mReportImpl;

        /**
         * 线程实现
         */
        private ITabThread mThreadImpl;

        /**
         * 网络实现
         */
        private ITabNetwork mNetworkImpl;

        /**
         * 放置日志实现
         *
         * @param logImpl 日志实现
         * @return 构建器
         */
        public Builder logImpl(ITabLog logImpl) {
            // Each setter overwrites the previous value, so when one is called twice the last call
            // wins, and passing null clears it; returning this allows chained calls.
            mLogImpl = logImpl;
            return this;
        }

        /**
         * 放置存储工厂实现
         *
         * @param storageFactoryImpl 存储工厂实现
         * @return 构建器
         */
        public Builder storageFactoryImpl(ITabStorageFactory storageFactoryImpl) {
            mStorageFactoryImpl = storageFactoryImpl;
            return this;
        }

        /**
         * 放置上报实现
         *
         * @param reportImpl 上报实现
         * @return 构建器
         */
        public Builder reportImpl(ITabReport reportImpl) {
            mReportImpl = reportImpl;
            return this;
        }

        /**
         * 放置线程实现
         *
         * @param threadImpl 线程实现
         * @return 构建器
         */
        public Builder threadImpl(ITabThread threadImpl) {
            mThreadImpl = threadImpl;
            return this;
        }

        /**
         * 放置网络实现
         *
         * @param networkImpl 网络实现
         * @return 构建器
         */
        public Builder networkImpl(ITabNetwork networkImpl) {
            mNetworkImpl = networkImpl;
            return this;
        }

        /**
         * 构建依赖注入器
         *
         * @return 依赖注入器
         */
        @NonNull
        public TabDependInjector build() {
            // Every call returns a new injector, and the builder can be reused or changed
            // afterwards without affecting injectors it has already built.
            return new TabDependInjector(this);
        }
    }
}
