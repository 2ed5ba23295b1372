package com.tencent.rmonitor.metrics.memory;

/**
 * 监听Max PSS变更的接口。
 */
public interface IMaxPssUpdateListener {

    /**
     * Max PSS发生变化的时候会触发对应的回调
     *
     * @param maxPss PSS的值
     */
    void onMaxPssUpdate(long maxPss);

}
