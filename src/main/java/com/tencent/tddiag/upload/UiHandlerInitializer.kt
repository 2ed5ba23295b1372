/*
 * Every invoke builds a new Handler on the main looper, so a caller that wants one shared handler
 * must keep the result.
 */
package com.tencent.tddiag.upload

import android.os.Handler
import android.os.Looper

/**
 * 创建主线程 Handler。
 */
internal object UiHandlerInitializer : () -> Handler {

    override fun invoke(): Handler {
        // The handler is bound to the main looper, so callbacks posted through it run on the UI
        // thread.
        return Handler(Looper.getMainLooper())
    }
}
