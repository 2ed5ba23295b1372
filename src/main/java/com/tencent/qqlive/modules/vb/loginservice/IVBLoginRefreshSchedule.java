/*
 * Tuning for token refresh: a retry count and interval for each VBRefreshPriority, and how many
 * milliseconds before access-token expiry to refresh.
 */
package com.tencent.qqlive.modules.vb.loginservice;

public interface IVBLoginRefreshSchedule {
    /**
     * 重试次数
     */
    int refreshRetryCount(@IVBLoginConstants.VBRefreshPriority int priority);

    /**
     * 重试间隔
     */
    int refreshRetryIntervalMs(@IVBLoginConstants.VBRefreshPriority int priority);

    /**
     * accessToken距离过期多久的前去刷新，单位ms
     */
    int aheadRefreshMs();
}
