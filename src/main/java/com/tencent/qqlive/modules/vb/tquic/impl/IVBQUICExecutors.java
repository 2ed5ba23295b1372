/*
 * Hands a Runnable to an executor the implementer chooses, in the shape of
 * java.util.concurrent.Executor.
 */
package com.tencent.qqlive.modules.vb.tquic.impl;

public interface IVBQUICExecutors {
    void execute(Runnable command);
}
