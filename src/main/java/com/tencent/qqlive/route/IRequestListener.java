/*
 * Single callback that passes the finished BaseNetWorkTask and its request id back.
 */
package com.tencent.qqlive.route;

import com.tencent.qqlive.route.v3.BaseNetWorkTask;

/**
 * The manager that runs a PB task, told when the task is done.
 */
public interface IRequestListener {
    void onNetWorkFinish(BaseNetWorkTask task, int requestId);
}
