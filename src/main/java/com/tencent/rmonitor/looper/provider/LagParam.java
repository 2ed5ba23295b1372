/*
 * Holds the three lag sampling values as mutable public fields with fixed defaults; reset restores
 * those defaults and copyFrom overwrites them from another instance.
 */
package com.tencent.rmonitor.looper.provider;

/**
 * 卡顿采样参数
 *
 * <p>
 *     本次消息处理耗时超过{@link LagParam#threshold}就认为是卡顿，单次采集堆栈的最大时长为
 *     {@link LagParam#maxCollectStackDurationInMs}，采样间隔为{@link LagParam#collectStackIntervalInMs}
 * </p>
 *
 */
public class LagParam {
    /**
     * 判定是否是卡顿的阈值，超过该阈值认为出现卡顿，需要采样
     */
    public long threshold = 200;
    /**
     * 采集堆栈单次最大时长，单位ms
     */
    public long maxCollectStackDurationInMs = 3000;
    /**
     * 采样间隔，默认：52ms
     */
    public long collectStackIntervalInMs = 52;

    /**
     * reset to default
     */
    public void reset() {
        threshold = 200;
        maxCollectStackDurationInMs = 3000;
        collectStackIntervalInMs = 52;
    }

    public void copyFrom(LagParam lagParam) {
        // A null source leaves every field as it was; it does not fall back to the defaults.
        if (lagParam == null) {
            return;
        }
        this.threshold = lagParam.threshold;
        this.maxCollectStackDurationInMs = lagParam.maxCollectStackDurationInMs;
        this.collectStackIntervalInMs = lagParam.collectStackIntervalInMs;
    }

    @Override
    public String toString() {
        // The order is threshold, interval, then max duration, not the order the fields are
        // declared in, so the defaults print as [200,52,3000].
        return "[" + threshold + "," + collectStackIntervalInMs + "," + maxCollectStackDurationInMs + "]";
    }
}
