package com.tencent.qqlive.modules.vb.networkservice.impl;

/**
 * 请求任务状态
 *
 */
public enum VBNetworkTaskState {
    // 正在请求
    Running,

    // 请求已取消
    Canceled,

    // 请求完成
    Done,
}
