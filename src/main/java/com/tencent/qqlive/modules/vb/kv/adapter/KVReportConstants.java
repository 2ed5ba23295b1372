/*
 * Names for KV statistics reports: broadcast counts, the cost of receiving broadcasts, and
 * per-stage operation cost.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

public class KVReportConstants {
    /**跨进程传递的广播数量 最大值 最小值 平均值*/
    public static final String VBKV_BROADCAST_STATISTICS = "vbkv_broadcast_statistics";
    /**接受广播导致的耗时统计*/
    public static final String RECEIVE_BROADCAST_COST = "receive_broadcast_cost";
    /**所有阶段操作耗时的统计*/
    public static final String ALL_STAGE_COST = "all_stage_cost";
}
