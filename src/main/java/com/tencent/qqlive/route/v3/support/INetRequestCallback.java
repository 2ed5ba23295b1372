/*
 * Passed as the last argument of INetworkConfig.sendRequest, which returns void, so results come
 * back only through these two methods.
 */
package com.tencent.qqlive.route.v3.support;

/**
 * What the network executor reports about one PB request: its cancel handle when it starts, and
 * the whole response (or the failure) when it ends. resultCode 0 means the transport succeeded.
 */
public interface INetRequestCallback {
    void onRequestBegin(Object requestContext);

    void onRequestFinish(int requestId, String requestUrl, int resultCode, String contentType, byte[] wholeRspData,
                         Exception exception);
}
