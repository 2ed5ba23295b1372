/*
 * Default looper lag threshold in milliseconds, passed as the fallback when the threshold is read
 * from plugin config.
 */
package com.tencent.rmonitor.metrics.looper;

public interface LooperMetricConstants {
    /**
     * 卡顿性能项默认开启时的卡顿阈值，单位：ms
     */
    int DEFAULT_LOOPER_SUSPEND_THRESHOLD = 200;
}
