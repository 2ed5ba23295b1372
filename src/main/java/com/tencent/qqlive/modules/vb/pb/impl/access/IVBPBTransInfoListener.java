/*
 * A pair of callbacks that receive the request's and the response's trans info maps, each
 * alongside the request's base info.
 */
package com.tencent.qqlive.modules.vb.pb.impl.access;

import java.util.Map;

import okio.ByteString;

/**
 * 监听 trpc 请求与响应的透传字段（trans_info）
 */
public interface IVBPBTransInfoListener {
    void onReqTransInfo(VBPBBaseReqInfo baseReqInfo, Map<String, ByteString> reqTransInfo);

    void onRspTransInfo(VBPBBaseReqInfo baseReqInfo, Map<String, ByteString> rspTransInfo);
}
