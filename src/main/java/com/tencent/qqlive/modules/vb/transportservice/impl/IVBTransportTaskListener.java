package com.tencent.qqlive.modules.vb.transportservice.impl;

/**
 * 网络事务任务监听接口
 */
public interface IVBTransportTaskListener {
    /**
     * 网络事务任务开始通知
     *
     * @param requestId
     * @param tag
     * @param requestMonitor
     */
    void onTaskBegin(int requestId, String tag, VBTransportTask requestMonitor);

    /**
     * 网络事务任务结束通知
     *
     * @param requestId
     * @param tag
     */
    void onTaskFinish(int requestId, String tag);
}
