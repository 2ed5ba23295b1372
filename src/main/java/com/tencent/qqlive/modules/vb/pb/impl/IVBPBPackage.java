package com.tencent.qqlive.modules.vb.pb.impl;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBPackageInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.IVBPBRequestInterceptor;
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig;

import java.util.Map;

/**
 * @brief PB组包与回包逻辑需要实现该接口
 */
public interface IVBPBPackage<R extends Message, T extends Message> {

    /**
     * 组包
     */
    VBPBPackageMessageResult packageRequest(int requestType, R request,
            String requestUUID,
            String serviceCmd, String funcName,
            Map<String, String> extraDataMap, IVBPBPackageInterceptor interceptor,
            IVBPBRequestInterceptor requestInterceptor);

    /**
     * 解包
     */
    VBPBUnPackageMessageResult<T> unpackageResponse(byte[] originalData,
            VBPBRequestConfig requestConfig,
            IVBPBPackageInterceptor interceptor);

    /**
     * 判断组包方式
     * @return true，TRPC组包
     */
    boolean isTRpc();
}
