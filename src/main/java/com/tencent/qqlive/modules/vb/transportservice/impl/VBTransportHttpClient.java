/*
 * A lazily created singleton that builds OkHttpClient instances by applying the base class's
 * protocol, timeout, DNS, connect, retry and proxy settings to a fresh builder. The holder class
 * creates the instance when getInstance is first called, and JVM class initialisation guarantees
 * that this happens once.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.content.Context;

import okhttp3.OkHttpClient;

public class VBTransportHttpClient extends VBTransportBaseClient {

    private VBTransportHttpClient() {

    }
    public static VBTransportHttpClient getInstance() {
        return VBTransportHttpClient.VBTransportOkHttpClientHolder.sInstance;
    }

    public static class VBTransportOkHttpClientHolder {
        private static VBTransportHttpClient sInstance = new VBTransportHttpClient();

        private VBTransportOkHttpClientHolder() {

        }
    }

    @Override
    public OkHttpClient getNewOkHttpClient(Context context) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** 协议 配置*/
        setProtocolConfig(builder);

        /** 超时时间配置 */
        setTimeOutConfig(builder);

        /** dns 解析 配置*/
        setDnsConfig(builder, false);

        setConnectConfig(builder);

        /** 重连配置*/
        setRetryConfig(builder);

        /** 代理配置*/
        setProxyConfig(context, builder);

        return builder.build();
    }
}
