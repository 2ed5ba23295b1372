/*
 * Wraps a function as a ThreadFactory, so each newThread call returns whatever thread that
 * function builds.
 */
package com.tencent.tddiag.upload

import java.util.concurrent.ThreadFactory

/**
 * 把线程创建函数适配为 ThreadFactory。
 */
internal class ThreadFactoryAdapter(
    private val function: (Runnable) -> Thread
) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread = function.invoke(runnable)
}
