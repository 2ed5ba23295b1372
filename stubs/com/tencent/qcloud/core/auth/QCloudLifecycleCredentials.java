/*
 * Stand-in for the Tencent Cloud core SDK (com.tencent.qcloud.core), not served by any registry
 * for this product's maker. Written from its callers: credentials that hold for a time window.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    String getSecretId();

    String getSecretKey();

    /** Seconds since the epoch. */
    long getStartTime();

    long getExpiredTime();

    boolean isValid();
}
