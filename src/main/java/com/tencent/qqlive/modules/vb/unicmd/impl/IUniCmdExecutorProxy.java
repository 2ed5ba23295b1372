/*
 * Supplies the ExecutorService that runs tasks.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

import java.util.concurrent.ExecutorService;

public interface IUniCmdExecutorProxy {
    ExecutorService getTaskExecutorService();
}
