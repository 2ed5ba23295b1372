/*
 * Keeps one log proxy and passes each level call to it. Before initLog, or with a null proxy,
 * every call does nothing.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

object UniCmdLog {

    private const val TAG = "UniCmdLog"
    var logProxy: IUniCmdLogProxy? = null

    fun initLog(logProxy: IUniCmdLogProxy?) {
        this.logProxy = logProxy
    }

    fun d(tag: String?, content: String?) {
        logProxy?.d(tag, content)
    }


    fun i(tag: String?, content: String?) {
        logProxy?.i(tag, content)
    }


    fun w(tag: String?, content: String?) {
        logProxy?.w(tag, content)
    }

    fun e(tag: String?, content: String?) {
        logProxy?.e(tag, content)
    }


}
