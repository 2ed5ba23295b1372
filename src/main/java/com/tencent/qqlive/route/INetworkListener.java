/*
 * Single callback that receives the finished task with its request id, error code, any exception,
 * the request, the response head and the response.
 */
package com.tencent.qqlive.route;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.route.jce.ResponseHead;

/**
 * Told by a NetWorkTask when it is done.
 */
public interface INetworkListener {
    void onNetWorkFinish(NetWorkTask task, int requestId, int errCode, Exception exception, JceStruct request,
                         ResponseHead responseHead, JceStruct response);
}
