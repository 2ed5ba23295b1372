/*
 * Lazily builds one shared OkHttpClient for QUIC requests. Settings are read from VBTQUICConfig on
 * the first getAndCreateOkHttpClient call, so later config changes do not reach the built client.
 * Optional parts are set only when the config returns them non-null, and the QUIC chain
 * interceptor always comes last.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 按 VBTQUICConfig 构造发送 QUIC 请求的 OkHttpClient，请求经 VBQUICRequestChainInterceptor 走 QUIC 连接
 */
public class VBQUICClient {
    /**
     * volatile, so the double-checked lock hands other threads a fully built client.
     */
    private volatile OkHttpClient mOkHttpClient;

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first getInstance call.
     */
    private static class Holder {
        private static final VBQUICClient INSTANCE = new VBQUICClient();
    }

    private VBQUICClient() {
    }

    public static VBQUICClient getInstance() {
        return Holder.INSTANCE;
    }

    public OkHttpClient getAndCreateOkHttpClient() {
        // This check skips the lock once the client exists. The second check inside the lock stops
        // two racing threads from building two clients.
        if (mOkHttpClient == null) {
            synchronized (this) {
                if (mOkHttpClient == null) {
                    mOkHttpClient = createOkHttpClient();
                }
            }
        }
        return mOkHttpClient;
    }

    private OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followRedirects(VBTQUICConfig.isAllowFollowRedirects())
                .retryOnConnectionFailure(VBTQUICConfig.isAllowRetryOnConnectionFailure())
                .callTimeout(VBTQUICConfig.getCallTimeoutMillis(), TimeUnit.MILLISECONDS)
                .connectTimeout(VBTQUICConfig.getConnectTimeoutMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(VBTQUICConfig.getReadTimeoutMillis(), TimeUnit.MILLISECONDS)
                .writeTimeout(VBTQUICConfig.getWriteTimeoutMillis(), TimeUnit.MILLISECONDS);
        if (VBTQUICConfig.getCookieJar() != null) {
            builder.cookieJar(VBTQUICConfig.getCookieJar());
        }
        if (VBTQUICConfig.getCache() != null) {
            builder.cache(VBTQUICConfig.getCache());
        }
        if (VBTQUICConfig.getDns() != null) {
            builder.dns(VBTQUICConfig.getDns());
        }
        if (VBTQUICConfig.getProtocols() != null) {
            builder.protocols(VBTQUICConfig.getProtocols());
        }
        if (VBTQUICConfig.getDispatcher() != null) {
            builder.dispatcher(VBTQUICConfig.getDispatcher());
        }
        if (VBTQUICConfig.getEventListenerFactory() != null) {
            builder.eventListenerFactory(VBTQUICConfig.getEventListenerFactory());
        }
        if (VBTQUICConfig.getInterceptor() != null) {
            builder.addInterceptor(VBTQUICConfig.getInterceptor());
        }
        // Added after the config's interceptor, so that interceptor sees each request before
        // VBQUICRequestChainInterceptor does.
        builder.addInterceptor(new VBQUICRequestChainInterceptor());
        return builder.build();
    }
}
