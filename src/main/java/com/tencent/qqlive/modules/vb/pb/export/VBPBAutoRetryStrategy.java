/*
 * Plain holder returned by IVBPBAutoRetry.onRequestFail. It holds whether the failed request may
 * be retried, a retry config string and the delay in milliseconds.
 */
package com.tencent.qqlive.modules.vb.pb.export;

/**
 * 业务对失败请求给出的自动重试策略
 */
public class VBPBAutoRetryStrategy {
    public boolean mCanBeRetry;
    public String mAutoRetryConfig;
    public long mAutoRetryDelayMillis;

    public VBPBAutoRetryStrategy(boolean canBeRetry, String autoRetryConfig, long autoRetryDelayMillis) {
        mCanBeRetry = canBeRetry;
        mAutoRetryConfig = autoRetryConfig;
        mAutoRetryDelayMillis = autoRetryDelayMillis;
    }
}
