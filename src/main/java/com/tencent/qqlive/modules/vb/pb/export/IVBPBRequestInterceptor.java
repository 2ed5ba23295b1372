/*
 * Receives the request info and returns the head as a byte array.
 */
package com.tencent.qqlive.modules.vb.pb.export;

/**
 * 单个请求的拦截：可自定义 trpc 透传的 VideoHead
 */
public interface IVBPBRequestInterceptor {
    byte[] onTrpcBuildVideoHead(VBPBInterceptorInfo interceptorInfo);
}
