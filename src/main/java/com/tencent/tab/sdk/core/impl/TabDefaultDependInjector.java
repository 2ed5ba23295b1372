/*
 * Lazily builds one shared TabDependInjector wired with default log, storage factory, report,
 * thread and network implementations. The nested holder class is initialized by the JVM only when
 * singleton() first reads it, so construction happens once and is thread-safe without explicit
 * locking.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

/**
 * 默认依赖注入器
 */
public final class TabDefaultDependInjector {

    /**
     * 依赖注入器
     */
    @NonNull
    private final TabDependInjector mDependInjector;

    /**
     * 获取单例
     *
     * @return 默认依赖注入器
     */
    public static TabDefaultDependInjector singleton() {
        // The first read of SINGLETON runs the holder's class initializer, which calls the private
        // constructor exactly once.
        return TabDefaultDependInjectorHolder.SINGLETON;
    }

    /**
     * 默认依赖注入器
     */
    private TabDefaultDependInjector() {
        TabLogImpl logImpl = new TabLogImpl();
        TabStorageFactoryImpl storageFactoryImpl = new TabStorageFactoryImpl();
        TabReportImpl reportImpl = new TabReportImpl();
        TabThreadImpl threadImpl = new TabThreadImpl();
        // The network implementation is given the same thread instance that the injector exposes.
        TabNetworkImpl networkImpl = new TabNetworkImpl(threadImpl);

        mDependInjector = new TabDependInjector
                .Builder()
                .logImpl(logImpl)
                .storageFactoryImpl(storageFactoryImpl)
                .reportImpl(reportImpl)
                .threadImpl(threadImpl)
                .networkImpl(networkImpl)
                .build();
    }

    /**
     * 获取依赖注入器
     *
     * @return 依赖注入器
     */
    @NonNull
    public TabDependInjector getDependInjector() {
        return mDependInjector;
    }

    /**
     * 默认依赖注入器单例持有者
     */
    public static class TabDefaultDependInjectorHolder {

        /**
         * 单例
         */
        private static final TabDefaultDependInjector SINGLETON = new TabDefaultDependInjector();

        /**
         * 默认依赖注入器单例持有者
         */
        private TabDefaultDependInjectorHolder() {

        }
    }
}
