/*
 * Prints a non-null throwable's stack trace to standard error, but only when subThread is false.
 */
package com.tencent.cloud.huiyansdkface.analytics;

/***
 * 扩展堆栈打印能力
 *
 */

public final class StackTracePrinter implements WBSLogger.ThrowableHandler
{

    @Override
    public final void handleThrowable(boolean subThread, Throwable e)
    {
        if (e != null && !subThread) {
            e.printStackTrace();
        }
    }
}
