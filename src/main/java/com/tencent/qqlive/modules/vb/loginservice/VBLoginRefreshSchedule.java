/*
 * Fixed retry policy for token refresh: three retries whatever the error code, a retry delay that
 * grows in 30-second steps up to a 3-minute cap, and a 10-second lead time.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public class VBLoginRefreshSchedule implements IVBLoginRefreshSchedule {

    private static final String TAG = "VBLoginRefreshSchedule";

    @Override
    public int refreshRetryCount(int errCode) {
        LoginLog.i(TAG, "refreshRetryCount errCode : " + errCode);
        return 3;
    }

    @Override
    public int refreshRetryIntervalMs(int currentRefreshRetryCount) {
        LoginLog.i(TAG, "refreshRetryIntervalMs count : " + currentRefreshRetryCount);
        // The cap is round(180000 / 30000) = 6 steps. A count of 2 waits 60000 ms, a count of 6 or
        // more waits 180000 ms, and a count of 0 gives 0.
        final int maxRetryCount = Math.round((float) refreshRetryIntervalMaxMs() / refreshRetryIntervalMinMs());
        return Math.min(maxRetryCount, currentRefreshRetryCount) * refreshRetryIntervalMinMs();
    }

    public int refreshRetryIntervalMinMs() {
        return 30 * 1000;
    }

    public int refreshRetryIntervalMaxMs() {
        return 3 * 60 * 1000;
    }

    @Override
    public int aheadRefreshMs() {
        return 10 * 1000;
    }
}
