/*
 * Callback a pool receives when a wrapped task has finished running.
 */
package com.tencent.qqlive.modules.vb.threadservice.impl;

public interface IVBExecuteCallback {
    /**
     * 执行器执行完毕回调
     *
     * @param vbExecuteRunnable 可运行接口
     */
    void onFinnish(VBExecuteRunnable vbExecuteRunnable);
}
