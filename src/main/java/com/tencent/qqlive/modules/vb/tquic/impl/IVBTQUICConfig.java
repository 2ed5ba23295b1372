/*
 * Settings for the QUIC okhttp client: redirect and retry flags, and call, idle, connect, read and
 * write timeouts in milliseconds. It also holds optional okhttp parts (cookie jar, cache, DNS,
 * protocols, dispatcher, interceptor, event listener factory) and QUIC switches for zero-RTT,
 * algorithm tuning, HTTP/2 retry after a QUIC failure, and stat reports.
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

public interface IVBTQUICConfig {
    boolean isAllowFollowRedirects();

    boolean isAllowRetryOnConnectionFailure();

    int getCallTimeoutMillis();

    int getIdleTimeoutMillis();

    int getConnectTimeoutMillis();

    int getReadTimeoutMillis();

    int getWriteTimeoutMillis();

    CookieJar getCookieJar();

    Cache getCache();

    Dns getDns();

    List<Protocol> getProtocols();

    Dispatcher getDispatcher();

    Interceptor getInterceptor();

    EventListener.Factory getEventListenerFactory();

    boolean isEnableZeroRTT();

    boolean isEnableAlgorithmOptimize();

    boolean isEnableRetryUseH2WhenQUICRequestFail();

    boolean isEnableQUICStatReport();
}
