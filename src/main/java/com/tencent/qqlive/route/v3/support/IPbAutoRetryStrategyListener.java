/*
 * Success only notifies the business; failure asks it for the PbAutoRetryStrategy to apply.
 */
package com.tencent.qqlive.route.v3.support;

/**
 * 业务决定失败的 PB 请求是否自动重试
 */
public interface IPbAutoRetryStrategyListener {
    void onRequestSuc(PbAutoRetryRequestParams params);

    PbAutoRetryStrategy onRequestFail(PbAutoRetryRequestParams params);
}
