/*
 * Called with the request parameters after a PB request ends. On failure, the returned
 * VBPBAutoRetryStrategy says whether and when to retry.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

import com.tencent.qqlive.modules.vb.pb.export.VBPBAutoRetryRequestParams;
import com.tencent.qqlive.modules.vb.pb.export.VBPBAutoRetryStrategy;

/**
 * 业务决定失败请求是否自动重试
 */
public interface IVBPBAutoRetry {
    void onRequestSuc(VBPBAutoRetryRequestParams requestParams);

    VBPBAutoRetryStrategy onRequestFail(VBPBAutoRetryRequestParams requestParams);
}
