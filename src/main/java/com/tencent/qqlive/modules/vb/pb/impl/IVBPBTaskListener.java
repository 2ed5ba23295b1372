package com.tencent.qqlive.modules.vb.pb.impl;

/**
 * @brief PB任务监听器
 */
public interface IVBPBTaskListener {

    /**
     * PB任务开始
     *
     * @param pbTask    PB任务
     * @param requestId 请求ID
     */
    void onTaskBegin(VBPBTask pbTask, int requestId);

    /**
     * PB任务结束
     */
    void onTaskFinish(int requestId);
}
