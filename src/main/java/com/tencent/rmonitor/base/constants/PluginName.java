/*
 * Declares the string module names of the plugins.
 */
package com.tencent.rmonitor.base.constants;

/**
 * 插件的模块名
 */
public interface PluginName {

    String IO = "io";
    String DB = "db";
    String LOOPER_STACK = "looper_stack";
    String LIST_METRIC = "list_metric";
    String DEVICE = "device";
    /**
     * DAU and LIST_METRIC have no same-named constant in PluginId.
     */
    String DAU = "dau";
    String BATTERY = "battery";
    String WORK_THREAD_LAG = "work_thread_lag";

    /**
     * 内存
     */
    String MEMORY_CEILING_HPROF = "java_memory_ceiling_hprof";
    /**
     * The memory-ceiling check has two names: this value-only report and the HPROF variant above.
     */
    String MEMORY_CEILING_VALUE = "java_memory_ceiling_value";
    String SUB_MEMORY_QUANTILE = "sub_memory_quantile";

    String MEMORY_ACTIVITY_LEAK = "activity_leak";

    /**
     * 大图
     */
    String MEMORY_BIG_BITMAP = "big_bitmap";

    String MEMORY_QUANTILE = "memory_quantile";

    /**
     * The FD leak check has two names, this ceiling variant and the one below.
     */
    String MEMORY_FD_LEAK_CEIL = "fd_leak_ceil";
    String MEMORY_FD_LEAK = "fd_leak";
    String MEMORY_NAT_MEM = "native_memory";



    /**
     * looper
     */
    String LOOPER_METRIC = "looper_metric";

    /**
     * 启动耗时
     */
    String LAUNCH_METRIC = "launch_metric";

}
