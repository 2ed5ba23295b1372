/*
 * Supplies one process-wide SDK core factory through a lazily created holder singleton; its
 * default dependency injector is taken from TabDefaultDependInjector's singleton.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

/**
 * SDKCore的工厂类
 */
public final class TabSDKFactory extends TabSDKAbstractFactory {

    private TabSDKFactory() {
    }

    public static TabSDKFactory singleton() {
        return TabSDKFactoryHolder.SINGLETON;
    }

    @NonNull
    @Override
    public TabDependInjector getDefaultDependInjector() {
        return TabDefaultDependInjector.singleton().getDependInjector();
    }

    // 单例
    public static class TabSDKFactoryHolder {
        /**
         * Created when the holder class is first initialized, on the first singleton() call; class
         * initialization runs this once.
         */
        private static final TabSDKFactory SINGLETON = new TabSDKFactory();

        private TabSDKFactoryHolder() {
        }
    }
}
