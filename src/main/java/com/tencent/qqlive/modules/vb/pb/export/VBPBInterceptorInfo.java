/*
 * Immutable record of one request's id, func, UUID, and request and response message classes,
 * handed to the package and request interceptors.
 */
package com.tencent.qqlive.modules.vb.pb.export;

/**
 * 封包/解包拦截器拿到的请求信息
 */
public class VBPBInterceptorInfo {
    public final int mRequestId;
    public final String mFunc;
    public final String mRequestUUID;
    public final Class<?> mRequestClass;
    public final Class<?> mResponseClass;

    public VBPBInterceptorInfo(int requestId, String func, String requestUUID, Class<?> requestClass,
            Class<?> responseClass) {
        mRequestId = requestId;
        mFunc = func;
        mRequestUUID = requestUUID;
        mRequestClass = requestClass;
        mResponseClass = responseClass;
    }
}
