/*
 * Lifecycle of a VBJCETask: Running, then Canceled or Done.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * 任务状态
 */
public enum VBJCETaskState {
    Running,
    Canceled,
    Done
}
