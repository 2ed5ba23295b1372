/*
 * Forwards span creation to an injected tracing proxy. Until initTpsProxy installs one, startSpan
 * returns null, so callers must handle a null span.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

object UniCmdTpsProxy : IUniCmdTpsProxy {

    private var tpsProxy: IUniCmdTpsProxy? = null

    private const val TAG = "UniCmdTpsProxy"


    fun initTpsProxy(tpsProxy: IUniCmdTpsProxy?) {
        this.tpsProxy = tpsProxy
        if (tpsProxy == null) {
            UniCmdLog.i(TAG, "initTpsProxy null")
        }
    }

    override fun startSpan(spanName: String): IUniCmdSpan? {
        return tpsProxy?.startSpan(spanName)
    }

}
