/*
 * Supplies one shared transport client whose OkHttp clients are derived from the QUIC module's
 * client. The holder class creates the instance the first time getInstance reads it, and class
 * initialization makes that happen once even across threads. getNewOkHttpClient copies the QUIC
 * client's settings through newBuilder, then applies the base class configuration steps before
 * building.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.content.Context;

import com.tencent.qqlive.modules.vb.tquic.impl.VBQUICClient;

import okhttp3.OkHttpClient;

/**
 * 基于QUIC的TransportHttpClient
 *
 */
public class VBTransportQUICClient extends VBTransportBaseClient {

    private VBTransportQUICClient() {
        // do nothing
    }
    public static class VBTransportQUICClientHolder {
        private static VBTransportQUICClient sInstance = new VBTransportQUICClient();

        private VBTransportQUICClientHolder() {
        }
    }

    public static VBTransportQUICClient getInstance() {
        return VBTransportQUICClientHolder.sInstance;
    }

    @Override
    public OkHttpClient getNewOkHttpClient(Context context) {
        // newBuilder shares the source client's connection pool and dispatcher, so each new client
        // reuses the QUIC client's resources.
        OkHttpClient.Builder builder = VBQUICClient.getInstance().getAndCreateOkHttpClient().newBuilder();
        setProtocolConfig(builder);
        setTimeOutConfig(builder);
        setDnsConfig(builder, true);
        setConnectConfig(builder);
        setRetryConfig(builder);
        setProxyConfig(context, builder);

        return builder.build();
    }
}
