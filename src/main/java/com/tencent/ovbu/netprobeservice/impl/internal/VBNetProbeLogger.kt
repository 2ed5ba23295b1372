/*
 * Singleton adapter that hands the probe SDK's log calls to a logger set through init, sending
 * verbose messages to debug level.
 */
package com.tencent.ovbu.netprobeservice.impl.internal

import com.tencent.netprobersdk.INetProberLogger
import com.tencent.ovbu.netprobeservice.impl.output.IVBNetProbeLogger

object VBNetProbeLogger : INetProberLogger {

    /**
     * Null until init runs or when init is given null; every log method then does nothing.
     */
    private var logger: IVBNetProbeLogger? = null

    /**
     * [logger] 为null的情况下，该类的日志不会输出
     */
    fun init(logger: IVBNetProbeLogger?) {
        this.logger = logger
    }

    override fun v(tag: String?, msg: String?) {
        logger?.d(tag, msg)
    }

    override fun d(tag: String?, msg: String?) {
        logger?.d(tag, msg)
    }

    override fun i(tag: String?, msg: String?) {
        logger?.i(tag, msg)
    }

    override fun w(tag: String?, msg: String?) {
        logger?.w(tag, msg)
    }

    override fun e(tag: String?, msg: String?) {
        logger?.e(tag, msg)
    }

}
