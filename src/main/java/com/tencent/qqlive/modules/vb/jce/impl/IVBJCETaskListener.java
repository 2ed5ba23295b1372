/*
 * Begin receives the request id and its VBJCETask; finish receives only the id.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * jce请求任务开始与结束的监听
 */
public interface IVBJCETaskListener {
    void onTaskBegin(int requestId, VBJCETask task);

    void onTaskFinish(int requestId);
}
