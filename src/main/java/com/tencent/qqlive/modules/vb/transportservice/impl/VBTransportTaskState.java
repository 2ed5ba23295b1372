package com.tencent.qqlive.modules.vb.transportservice.impl;

/**
 * The states a transport task can be in.
 */
public enum VBTransportTaskState {
    Running, //进行中
    Canceled, //已取消
    Done, //任务完成

}
