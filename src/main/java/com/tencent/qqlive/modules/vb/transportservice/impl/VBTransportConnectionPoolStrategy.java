/*
 * Builds the OkHttp connection pool from the configured idle-connection limit and keep-alive
 * duration, logging both values.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

/**
 * 连接池相关处理
 */
public class VBTransportConnectionPoolStrategy {

    public ConnectionPool createConnPool() {
        int maxIdleConnection = VBTransportConfig.getMaxIdleConnections();
        int connKeepAliveDuration = VBTransportConfig.getConnectionKeepAliveDuration();
        VBTransportLog.i("NXNetwork_Transport_HttpImpl", "setConnectConfig() " + "maxIdleConnections:" + maxIdleConnection + ", connKeepAliveDuration:" + connKeepAliveDuration);

        // The keep-alive value is taken as seconds, so 300 keeps idle connections for up to five
        // minutes.
        return new ConnectionPool(maxIdleConnection, connKeepAliveDuration, TimeUnit.SECONDS);
    }
}
