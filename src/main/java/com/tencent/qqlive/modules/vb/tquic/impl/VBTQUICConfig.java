/*
 * Static entry point for all OkHttp and TQUIC settings: every getter forwards to one shared
 * IVBTQUICConfig. It starts as VBTQUICDefaultConfig and can be swapped through setConfigImpl. The
 * getters read the current implementation on each call and cache nothing, so later callers see new
 * values as soon as another implementation is set.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import java.util.List;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Protocol;

/**
 * 配置管理
 */
public class VBTQUICConfig {
    /**
     * Holds the default until it is replaced; VBTQUICInitTask.init sets it and passes a new
     * default when no config was supplied.
     */
    private static IVBTQUICConfig sConfigImpl = new VBTQUICDefaultConfig();

    public static void setConfigImpl(IVBTQUICConfig configImpl) {
        // Stores any value as given; after a null, every getter throws NullPointerException.
        VBTQUICConfig.sConfigImpl = configImpl;
    }

    /** OkHttpClient Config start
     */
    public static boolean isAllowFollowRedirects() {
        return sConfigImpl.isAllowFollowRedirects();
    }

    public static boolean isAllowRetryOnConnectionFailure() {
        return sConfigImpl.isAllowRetryOnConnectionFailure();
    }

    public static int getCallTimeoutMillis() {
        return sConfigImpl.getCallTimeoutMillis();
    }

    public static int getIdleTimeoutMillis() {
        return sConfigImpl.getIdleTimeoutMillis();
    }

    public static int getConnectTimeoutMillis() {
        return sConfigImpl.getConnectTimeoutMillis();
    }

    public static int getReadTimeoutMillis() {
        return sConfigImpl.getReadTimeoutMillis();
    }

    public static int getWriteTimeoutMillis() {
        return sConfigImpl.getWriteTimeoutMillis();
    }

    public static CookieJar getCookieJar() {
        return sConfigImpl.getCookieJar();
    }

    public static Cache getCache() {
        return sConfigImpl.getCache();
    }

    public static Dns getDns() {
        return sConfigImpl.getDns();
    }

    public static List<Protocol> getProtocols() {
        return sConfigImpl.getProtocols();
    }

    public static Dispatcher getDispatcher() {
        return sConfigImpl.getDispatcher();
    }

    public static Interceptor getInterceptor() {
        return sConfigImpl.getInterceptor();
    }

    public static EventListener.Factory getEventListenerFactory() {
        return sConfigImpl.getEventListenerFactory();
    }
    /** OkHttpClient Config end
     */

    /** TQUIC native config start
     */
    public static boolean isEnableZeroRTT() {
        return sConfigImpl.isEnableZeroRTT();
    }
    /** TQUIC native config end
     */

    /** TQUIC config start
     */
    public static boolean isEnableAlgorithmOptimize() {
        return sConfigImpl.isEnableAlgorithmOptimize();
    }

    public static boolean isEnableRetryUseH2WhenQUICRequestFail() {
        return sConfigImpl.isEnableRetryUseH2WhenQUICRequestFail();
    }

    public static boolean isEnableQUICStatReport() {
        return sConfigImpl.isEnableQUICStatReport();
    }
    /** TQUIC config end
     */

}
