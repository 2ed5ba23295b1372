/*
 * The two threads a result can be delivered on: a worker thread or the main thread.
 */
package com.tencent.qqlive.modules.vb.push.impl.output

enum class DeliverThread
{
    //工作线程
    WORK_THREAD,
    //主线程
    MAIN_THREAD
}
