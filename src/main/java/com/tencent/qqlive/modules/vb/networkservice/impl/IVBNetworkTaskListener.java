package com.tencent.qqlive.modules.vb.networkservice.impl;

/**
 * Callbacks bracketing a task's life: onTaskBegin is called from the task constructor, and
 * onTaskFinish is called once the listener has been notified, even when the caller's listener was
 * already collected.
 */
public interface IVBNetworkTaskListener {

    /**
     * task开始workerTask
     *
     * @param requestId  请求id
     * @param requestTag requestTag
     * @param task       实际请求task
     */
    void onTaskBegin(int requestId, String requestTag, VBNetworkAbsTask task);

    /**
     * task结束
     *
     * @param requestId  请求id
     * @param requestTag requestTag
     */
    void onTaskFinish(int requestId, String requestTag);
}
