package com.tencent.qqlive.modules.vb.pb.export;

/**
 * 业务对失败请求给出的自动重试策略
 */
public class VBPBAutoRetryStrategy {
    public boolean mCanBeRetry;
    public int mAutoRetryConfig;
    public long mAutoRetryDelayMillis;

    public VBPBAutoRetryStrategy(boolean canBeRetry, int autoRetryConfig, long autoRetryDelayMillis) {
        mCanBeRetry = canBeRetry;
        mAutoRetryConfig = autoRetryConfig;
        mAutoRetryDelayMillis = autoRetryDelayMillis;
    }
}
