/*
 * Gives each monitoring plugin a numeric ID and groups the IDs into two arrays: ALL_PLUGIN_IDS
 * holds each of the 18 IDs declared here, and METRIC_PLUGIN_IDS holds a 6-ID subset. The IDs are
 * not contiguous and the arrays do not list them in numeric order, so callers should look values
 * up rather than index by them.
 */
package com.tencent.rmonitor.base.constants;

/**
 * 插件ID
 */
public interface PluginId {

    /**
     * Frame-drop plugin, also listed in METRIC_PLUGIN_IDS.
     */
    int DROP_FRAME = 101;

    /**
     * Listed in ALL_PLUGIN_IDS but not in METRIC_PLUGIN_IDS.
     */
    int LOOPER_STACK = 102;

    /**
     * 数据库（SQLiteDatabase）耗时
     */
    int DB = 105;

    /**
     * 磁盘IO和内存IO
     */
    int IO = 106;

    /**
     * memory leak检测
     */
    int MEMORY_LEAK = 107;

    /**
     * memory ceiling检测，生成 HPROF 文件
     */
    int MEMORY_CEILING_HPROF = 108;

    /**
     * memory ceiling检测，仅上报事件值
     */
    int MEMORY_CEILING_VALUE = 109;

    /**
     * 耗电
     */
    int BATTERY = 124;

    /**
     * 设备发热/内存状态
     */
    int DEVICE = 131;

    /**
     * 大bitmap检测
     */
    int BIG_BITMAP = 152;

    /**
     * fd leak检测
     */
    int FD_LEAK = 151;

    /**
     * native内存检测
     */
    int NAT_MEM = 154;

    /**
     * looperMetric
     */
    int LOOPER_METRIC = 155;

    /**
     * memory quantile
     */
    int MEMORY_QUANTILE = 156;

    /**
     * 启动耗时
     */
    int LAUNCH_METRIC = 157;


    /**
     * WORKTHREAD TIMES
     */
    int WORK_THREAD_LAG = 158;

    /**
     * sub memory quantile
     */
    int SUB_MEMORY_QUANTILE = 159;



    /**
     * UV Event
     */
    int UV_EVENT = 1000;


    /**
     * FD_LEAK (151) comes before BIG_BITMAP (152) here, unlike the declaration order above, so
     * array order is not a guide to declaration or value order.
     */
    int[] ALL_PLUGIN_IDS = {
            DROP_FRAME,
            LOOPER_STACK,
            DB,
            IO,
            MEMORY_LEAK,
            MEMORY_CEILING_HPROF,
            MEMORY_CEILING_VALUE,
            BATTERY,
            DEVICE,
            FD_LEAK,
            BIG_BITMAP,
            NAT_MEM,
            LOOPER_METRIC,
            MEMORY_QUANTILE,
            LAUNCH_METRIC,
            WORK_THREAD_LAG,
            SUB_MEMORY_QUANTILE,
            UV_EVENT
    };

    /**
     * UV_EVENT (1000) counts as a metric plugin here, alongside the frame, looper, launch and
     * memory quantile metrics.
     */
    int[] METRIC_PLUGIN_IDS = {
            DROP_FRAME,
            LOOPER_METRIC,
            LAUNCH_METRIC,
            MEMORY_QUANTILE,
            SUB_MEMORY_QUANTILE,
            UV_EVENT
    };
}
