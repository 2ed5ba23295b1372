/*
 * Callback side of the PB route: onNetworkRequestFinish reports each finished request with its
 * statistics and requestContext, and INetworkConfig adds the transport the route drives.
 */
package com.tencent.qqlive.route.v3.support;

import com.tencent.qqlive.route.NetWorkType;
import com.tencent.qqlive.route.TaskAddress;
import com.tencent.qqlive.route.dual.DualDecideResultInfo;

import java.io.Serializable;
import java.util.Map;

/**
 * Told when a PB request ends (for reporting); returns the reporter's status.
 */
public interface IConfigCallback {
    int onNetworkRequestFinish(int requestId, int errCode, String errMsg, NetworkTaskStatInfo statInfo, Object requestContext);

    /**
     * The app's side of the PB route: the request head it fills in, and the transport that sends the
     * framed bytes to an address and calls the INetRequestCallback back.
     */
    interface INetworkConfig extends IConfigCallback {
        Serializable createRequestHead();

        /**
         * The two overloads differ only by NetWorkType; either one reports back through the given
         * INetRequestCallback, whose onRequestBegin hands over the requestContext that
         * cancelRequest later takes.
         */
        void sendRequest(int requestId, TaskAddress address, Map<String, String> headers, byte[] postBody,
                         INetRequestCallback callback);

        void sendRequest(int requestId, TaskAddress address, NetWorkType netWorkType, Map<String, String> headers,
                         byte[] postBody, INetRequestCallback callback);

        void cancelRequest(Object requestContext);

        void onDualStackDecideFinish(int requestId, DualDecideResultInfo resultInfo);
    }
}
