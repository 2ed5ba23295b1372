package com.tencent.rmonitor.metrics.memory;

/**
 * 监听Max VSS变更的接口。
 */
public interface IMaxVssUpdateListener {

    /**
     * Max VSS发生变化的时候会触发对应的回调
     *
     * @param maxVss VSS的值
     */
    void onMaxVssUpdate(long maxVss);

}
