/*
 * Default settings used when no IVBTQUICConfig is supplied. Redirects and connection-failure
 * retries are on, the connect, read and write timeouts are 20 seconds, and there are no cookies
 * and no cache. Every TQUIC switch is off. Several getters build a new object on each call rather
 * than returning a shared one.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

import java.util.List;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.internal.Util;

public class VBTQUICDefaultConfig implements IVBTQUICConfig {

    /** OkHttpClient config start
     */
    @Override
    public boolean isAllowFollowRedirects() {
        return true;
    }

    @Override
    public boolean isAllowRetryOnConnectionFailure() {
        return true;
    }

    @Override
    public int getCallTimeoutMillis() {
        return 0;
    }

    @Override
    public int getIdleTimeoutMillis() {
        // 600 * 1000 ms is 600,000 ms, or ten minutes.
        return 600 * 1000;
    }

    @Override
    public int getConnectTimeoutMillis() {
        // 20 * 1000 ms is 20 seconds; the read and write timeouts use the same value.
        return 20 * 1000;
    }

    @Override
    public int getReadTimeoutMillis() {
        return 20 * 1000;
    }

    @Override
    public int getWriteTimeoutMillis() {
        return 20 * 1000;
    }

    @Override
    public CookieJar getCookieJar() {
        return CookieJar.NO_COOKIES;
    }

    @Override
    public Cache getCache() {
        return null;
    }

    @Override
    public Dns getDns() {
        // A new strategy object on each call.
        return new VBQUICDnsStrategy(0);
    }

    @Override
    public List<Protocol> getProtocols() {
        // The list is immutable, so callers can't change it; the order is HTTP/1.1, HTTP/2, QUIC.
        return Util.immutableList(Protocol.HTTP_1_1, Protocol.HTTP_2, Protocol.QUIC);
    }

    @Override
    public Dispatcher getDispatcher() {
        // null means no dispatcher is supplied; getCache and getInterceptor also return null.
        return null;
    }

    @Override
    public Interceptor getInterceptor() {
        return null;
    }

    @Override
    public EventListener.Factory getEventListenerFactory() {
        // Each call makes a new factory, and every listener it creates is EventListener.NONE, so
        // no events are reported.
        return new EventListener.Factory() {
            @Override
            public EventListener create(Call call) {
                return EventListener.NONE;
            }
        };
    }
    /** OkHttpClient config end
     */

    /** TQUIC native config start
     */
    @Override
    public boolean isEnableZeroRTT() {
        return false;
    }
    /** TQUIC native config end
     */

    /** TQUIC config start
     */
    @Override
    public boolean isEnableAlgorithmOptimize() {
        return false;
    }

    @Override
    public boolean isEnableRetryUseH2WhenQUICRequestFail() {
        return false;
    }

    @Override
    public boolean isEnableQUICStatReport() {
        return false;
    }
    /** TQUIC config end
     */

}
