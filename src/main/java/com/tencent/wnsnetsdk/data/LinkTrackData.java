/*
 * Plain holder for one request's link-tracking values: account number, pass-through trace ID, SDK
 * time cost and network time cost, all set at construction and publicly writable.
 */
package com.tencent.wnsnetsdk.data;

/**
 * link monitor相关类，兼备透传linktraceId 和获取 每次请求的SDK耗时两部分业务
 * 
 *
 */
public class LinkTrackData {

    public long uin;
    /** TraceID透传 */
    public long traceId;
    /** SDK耗时 */
    public int sdkCost;

    /** 网路 耗时 */
    public int accCost;

    public LinkTrackData(long uin, long traceId, int sdkCost, int accCost) {
        this.uin = uin;
        this.traceId = traceId;
        this.sdkCost = sdkCost;
        this.accCost = accCost;
    }
}
