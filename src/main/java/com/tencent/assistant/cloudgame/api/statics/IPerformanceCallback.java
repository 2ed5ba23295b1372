package com.tencent.assistant.cloudgame.api.statics;

/**
 * Receives round-trip time samples; per the contract, negative values can occur and should be
 * discarded.
 */
public interface IPerformanceCallback {

    /**
     * 连接当前往返时延 单位:毫秒可能为负值需小于0丢弃
     *
     * @param rtt 当前延迟(ms)
     */
    void onRtt(long rtt);


}
