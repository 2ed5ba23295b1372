/*
 * Static holder for the executor that runs checker reports; until one is set, execIOTask drops
 * every task.
 */
package com.tencent.qqlive.modules.vb.log;

public class LogThreadExecutor {
    private static IVBLogThreadExecutor sThreadExecutor;

    public static void setThreadExecutor(IVBLogThreadExecutor threadExecutor) {
        sThreadExecutor = threadExecutor;
    }

    public static void execIOTask(Runnable runnable) {
        // Read once into a local so the null check and the call see the same executor.
        IVBLogThreadExecutor threadExecutor = LogThreadExecutor.sThreadExecutor;
        if (threadExecutor != null) {
            threadExecutor.execIOTask(runnable);
        }
    }
}
