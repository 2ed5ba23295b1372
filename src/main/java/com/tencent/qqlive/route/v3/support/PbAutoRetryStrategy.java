/*
 * Value holder the business returns from IPbAutoRetryStrategyListener.onRequestFail; the fields
 * are public, so they can be changed after construction.
 */
package com.tencent.qqlive.route.v3.support;

/**
 * 业务对失败请求给出的自动重试策略
 */
public class PbAutoRetryStrategy {
    public boolean canBeRetry;
    public String autoRetryConfig;
    public long autoRetryDelay;

    public PbAutoRetryStrategy(boolean canBeRetry, String autoRetryConfig, long autoRetryDelay) {
        this.canBeRetry = canBeRetry;
        this.autoRetryConfig = autoRetryConfig;
        this.autoRetryDelay = autoRetryDelay;
    }
}
