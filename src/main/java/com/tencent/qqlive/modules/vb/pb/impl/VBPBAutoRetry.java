/*
 * Static entry point that forwards request success and failure to one pluggable IVBPBAutoRetry.
 * When no implementation is set, success is ignored and failure returns a null strategy.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.modules.vb.pb.export.VBPBAutoRetryRequestParams;
import com.tencent.qqlive.modules.vb.pb.export.VBPBAutoRetryStrategy;

/**
 * @brief 自动重试统一调用接口
 */
public class VBPBAutoRetry {
    /**
     * One shared implementation, replaced by each setAutoRetryImpl call; setting null turns
     * forwarding off.
     */
    private static IVBPBAutoRetry sAutoRetryImpl;

    /**
     * 设置自动重试实现类，外部自定义实现自动重试逻辑。
     */
    public static void setAutoRetryImpl(IVBPBAutoRetry autoRetryImpl) {
        VBPBAutoRetry.sAutoRetryImpl = autoRetryImpl;
    }

    /**
     * 请求成功回调
     */
    public static void onRequestSuc(VBPBAutoRetryRequestParams requestParams) {
        // The field is read into a local, so a concurrent change between the null check and the
        // call cannot cause a NullPointerException.
        IVBPBAutoRetry autoRetryImpl = VBPBAutoRetry.sAutoRetryImpl;
        if (autoRetryImpl != null) {
            autoRetryImpl.onRequestSuc(requestParams);
        }
    }

    /**
     * 请求错误回调
     */
    public static VBPBAutoRetryStrategy onRequestFail(VBPBAutoRetryRequestParams requestParams) {
        IVBPBAutoRetry autoRetryImpl = VBPBAutoRetry.sAutoRetryImpl;
        if (autoRetryImpl != null) {
            return autoRetryImpl.onRequestFail(requestParams);
        }
        return null;
    }
}
