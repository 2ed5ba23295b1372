/*
 * Builds and hands out OkHttp clients for transport requests, leaving base client construction to
 * subclasses through getNewOkHttpClient and offering set*Config helpers that apply connection
 * pool, protocol, DNS, timeout, proxy and retry settings to a builder. Requests that allow
 * connection reuse share one lazily built client held in mHttpClient, and other requests get a
 * fresh client each time. When a request has a custom timeout or asks for the cellular network,
 * VBTransportRequestAssistant derives a per-request client from that base. reset drops the shared
 * client so the next reuse request builds a new one, and the methods touching mHttpClient
 * synchronize on the instance.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.content.Context;
import android.os.Build;

import com.tencent.qqlive.modules.vb.transportservice.export.request.VBTransportBaseRequest;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * 网络事务OKHttp客户端配置基类
 */
public abstract class VBTransportBaseClient {

    private OkHttpClient mHttpClient;

    /**
     * Chooses the shared or a fresh base client from the request's reuse flag, then swaps in a
     * customized client when isNeedCreateCustomClient says so; mHttpClient itself is not replaced
     * by the customized one.
     */
    public synchronized OkHttpClient getOkHttpClient(VBTransportBaseRequest request) {

        OkHttpClient okHttpClient = getOkHttpClient(VBTransportInitTask.sContext, request.isConnReuseEnable());

        logi(VBTransportRequestAssistant.getLogTag(request.getTag(), request.getRequestId())
                + "isConnectionReuseEnable:" + request.isConnReuseEnable());

        // 创建自定义的客户端
        if (isNeedCreateCustomClient(request)) {
            okHttpClient = VBTransportRequestAssistant.createCustomClient(okHttpClient, request);
        }
        return okHttpClient;
    }

    /**
     * 获取OkHttp对象
     *
     * @param context
     * @return
     */
    public synchronized OkHttpClient getOkHttpClient(Context context, boolean isConnReuse) {
        if (isConnReuse == true) {
            // Built on first use and kept until reset, so reuse requests share its connection pool
            // and DNS strategy until then.
            if (mHttpClient == null) {
                mHttpClient = getNewOkHttpClient(context);
            }
            return mHttpClient;
        }
        return getNewOkHttpClient(context);
    }

    /**
     * 是否需要创建自定义的OkHttp，主要用于请求设置了自定义的超时时间的时候进行自定义okHttp对象创建
     *
     * @param request
     * @return
     */
    public boolean isNeedCreateCustomClient(VBTransportBaseRequest request) {
        // Both checks run even when the first one has already decided, so each reason gets logged.
        String logHead = VBTransportRequestAssistant.getLogTag(request.getTag(), request.getRequestId());

        boolean isNeedCustomize = hasCustomTimeoutConfig(request);

        if (isNeedCustomize) {
            logi(logHead + "has customTimeoutConfig, need create new okhttpclient");
        }

        boolean isTryUseCellularNetwork = isTryUseCellularNetwork(request);
        if (isTryUseCellularNetwork) {
            logi(logHead + "isTryUseCellularNetwork, need create new okhttpclient");
        }
        return isNeedCustomize || isTryUseCellularNetwork;
    }

    /**
     * 如果仅仅只是设置变更的情况下，使用该函数
     */
    public synchronized void reset() {
        logi("reset() reset OkHttp Client");
        // The cast expects the shared client's DNS to be a VBTransportDnsStrategy, as setDnsConfig
        // installs; its cache is cleared so stale lookups are not reused.
        if (mHttpClient != null) {
            ((VBTransportDnsStrategy) mHttpClient.dns()).clear();

            final ConnectionPool connPool = mHttpClient.connectionPool();
            if (connPool != null) {
                // Evicting the pool's connections runs on the executor, so reset does not wait for
                // sockets to close, and a failure there is only logged.
                VBTransportExecutors.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            connPool.evictAll();
                        } catch (Exception e) {
                            loge("reset() connectionPool evict all fail", e);
                        }
                    }
                });
            }
        }
        // Cleared even when no client existed, so the next reuse request always builds a new
        // client from the current settings.
        mHttpClient = null;
    }

    abstract public OkHttpClient getNewOkHttpClient(Context context);

    public void setConnectConfig(OkHttpClient.Builder builder) {
        // 自定义的连接池
        builder.connectionPool(new VBTransportConnectionPoolStrategy().createConnPool());
    }

    public void setProtocolConfig(OkHttpClient.Builder builder) {
        // 自定义的协议配置
        builder.protocols(new VBTransportProtocolStrategy().getSupportProtocolList(Build.VERSION.SDK_INT));
    }

    public void setDnsConfig(OkHttpClient.Builder builder, boolean enableDnsCache) {
        // 自定义的DNS配置
        final VBTransportDnsStrategy dnsStrategy = new VBTransportDnsStrategy(enableDnsCache);
        // The same strategy instance is handed to each call's event listener, so the listeners and
        // the DNS lookups of this client share it.
        builder.dns(dnsStrategy);
        builder.eventListenerFactory(new EventListener.Factory() {

            public EventListener create(Call call) {
                EventListener listener;
                // Each call gets its own listener, tied to the request id read from that call.
                long requestId = VBTransportRequestAssistant.getRequestId(call);
                listener = new VBTransportEventListener(requestId, dnsStrategy);
                return listener;
            }
        });
    }

    public void setTimeOutConfig(OkHttpClient.Builder builder) {
        // Timeouts are chosen from the network state at build time and stay fixed for the client's
        // life.
        VBTransportTimeoutInfo info = new VBTransportTimeoutStrategy().getTimeoutInfo(
                VBTransportNetwokTypeAssistant.getNetworkState()
        );

        // 超时配置，读写超时使用同一个值
        int timeout = info.getReadWriteTimeout();
        long connTimeOut = info.getConnKeepAliveTimeout();
        // The connect timeout comes from the keep-alive value of the timeout info, and read and
        // write share one value; all three are in seconds.
        builder.connectTimeout(connTimeOut, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);
    }

    public void setProxyConfig(Context context, OkHttpClient.Builder builder) {
        // 代理配置，若存在则使用
        Proxy proxy = new VBTransportProxyStrategy().getProxy(context);
        if (proxy != null) {
            builder.proxy(proxy);
        }
    }

    /**
     * OkHttp's own retry on connection failure is switched on, and VBTransportRetryStrategy is
     * added as an application interceptor on top of it.
     */
    public void setRetryConfig(OkHttpClient.Builder builder) {
        // 连接失败时重试，并添加自定义的重试拦截器
        builder.retryOnConnectionFailure(true);

        builder.addInterceptor(new VBTransportRetryStrategy());
    }

    /**
     * 请求是否设置了自定义的超时值
     *
     * @param request
     * @return
     */
    public boolean hasCustomTimeoutConfig(VBTransportBaseRequest request) {
        // Any one positive value, for connect, read, write or DNS, is enough, while zero or
        // negative means not set; a request with read timeout 5 and the rest 0 gets a custom
        // client.
        if (request.getConnTimeOut() > 0) {
            return true;
        }

        if (request.getReadTimeOut() > 0) {
            return true;
        }

        if (request.getWriteTimeOut() > 0) {
            return true;
        }

        if (request.getDNSTimeOut() > 0) {
            return true;
        }

        return false;
    }

    public boolean isTryUseCellularNetwork(@NotNull VBTransportBaseRequest request) {
        return request.isTryUseCellularNetwork();
    }

    public void logi(String text) {
        VBTransportLog.i("NXNetwork_Transport_HttpImpl", text);
    }

    public void loge(String text, Throwable tr) {
        VBTransportLog.e("NXNetwork_Transport_HttpImpl", text, tr);
    }
}
