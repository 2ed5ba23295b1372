/*
 * Static rule deciding whether a finished PB request is excluded from auto retry.
 */
package com.tencent.qqlive.route.v3.support;

public class AutoRetryHelper {

    /**
     * No retry for a success, nor for failures that would come out the same again: no route for the
     * request (-864), bad parameters (-802), packing failed (-863).
     */
    public static boolean canNotBeRetry(int platformErrorCode, int bussinessErrorCode) {
        // Success needs both codes at 0: platform 0 with business 5 returns false, so that request
        // stays retryable.
        return (platformErrorCode == 0 && bussinessErrorCode == 0)
                || platformErrorCode == -864
                || platformErrorCode == -802
                || platformErrorCode == -863;
    }
}
