/*
 * Declares single-bit flags for plugin modes, so several modes combine with bitwise OR and a mode
 * is tested with AND.
 */
package com.tencent.rmonitor.base.constants;

/**
 * 插件的各模式
 */
public interface PluginMode {

    int NONE = 0;

    int IO = 1 << 0;
    int DB = 1 << 1;
    int LOOPER_STACK = 1 << 2;
    /**
     * Bit 5 is declared before bits 3 and 4, and no two flags share a bit; for example, IO | DB =
     * 3.
     */
    int WORK_THREAD_LAG = 1 << 5;
    int DROP_FRAME = 1 << 3;
    int LOOPER_METRIC = 1 << 4;
    int MEMORY_LEAK = 1 << 6;
    int MEMORY_CEILING = 1 << 7;
    int MEMORY_QUANTILE = 1 << 8;
    int SUB_MEMORY_QUANTILE = 1 << 11;
    int RESOURCE = 1 << 9;
    int UV_EVENT = 1 << 10;
    /**
     * Bits 12 to 15 and 18 to 19 are not used by any flag here.
     */
    int BATTERY = 1 << 16;
    int BIG_BITMAP = 1 << 17;
    //FD_LEAK 对应资源检测中的FD模式
    int FD_LEAK = 1 << 20;
    int NAT_MEM = 1 << 21;
}
