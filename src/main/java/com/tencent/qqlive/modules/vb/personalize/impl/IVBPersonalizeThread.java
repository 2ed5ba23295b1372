/*
 * Single hook that runs a Runnable as IO work under a task name.
 */
package com.tencent.qqlive.modules.vb.personalize.impl;

/**
 * Runs the personalize module's IO work in order, per task name.
 */
public interface IVBPersonalizeThread {
    void execSerialIOTask(String taskName, Runnable r);
}
