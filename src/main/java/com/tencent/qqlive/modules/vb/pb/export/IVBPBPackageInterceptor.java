/*
 * Each method receives the bytes of one packing or unpacking layer, together with the message and
 * the request info, and returns a byte array. onMockResponse instead receives the bytes of the
 * request.
 */
package com.tencent.qqlive.modules.vb.pb.export;

import com.squareup.wire.Message;

/**
 * PB 封包与解包各阶段的数据拦截
 */
public interface IVBPBPackageInterceptor {
    byte[] onPackageBusiData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo);

    byte[] onPackagePBFrameData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo);

    byte[] onPackageQmfFrameData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo);

    byte[] onUnpackageQmfFrameData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo);

    byte[] onUnpackagePBFrameData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo);

    byte[] onUnpackageBusiData(byte[] data, Message message, VBPBInterceptorInfo interceptorInfo);

    byte[] onMockResponse(byte[] requestData, Message message, VBPBInterceptorInfo interceptorInfo);
}
