/*
 * Enumerates a task's states: running, canceled and done.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

/**
 * @ClassName VBPBTaskState
 */
public enum VBPBTaskState {
    Running,
    Canceled,
    Done
}
