/*
 * Schedules firings, immediate or delayed, for the callbacks registered on it.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

public interface ITrigger {

    void doPendingTrigger(long timeDelay);

    void doTrigger();

    void registerTriggerCallback(ITriggerCallback iProcessingTaskCallback);
}
