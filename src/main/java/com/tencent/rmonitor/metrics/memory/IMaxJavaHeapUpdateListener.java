/*
 * Callback contract for receiving an updated maximum Java heap value.
 */
package com.tencent.rmonitor.metrics.memory;

/**
 * 监听Java Max Heap变更的接口。
 */
public interface IMaxJavaHeapUpdateListener {

    /**
     * The value arrives as a long; its unit is not fixed here.
     */
    void onMaxJavaHeapUpdate(long maxJavaHeap);

}
