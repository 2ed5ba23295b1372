/*
 * Single callback that pairs the request id and error code with the request and response structs.
 */
package com.tencent.qqlive.route;

import com.qq.taf.jce.JceStruct;

/**
 * Result of a JCE request sent through ProtocolManager; errCode 0 means success.
 */
public interface IProtocolListener {
    void onProtocolRequestFinish(int requestId, int errCode, JceStruct request, JceStruct response);
}
