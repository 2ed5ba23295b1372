/*
 * Broadcasts each request's and response's transfer-info map to a private listener list. The init
 * block fills that list once with the shared access controller, so every broadcast reaches it.
 */
package com.tencent.qqlive.modules.vb.pb.impl.access

import kotlin.jvm.JvmStatic

import okio.ByteString

object VBPBTransInfoMgr {
    private val listeners: MutableList<IVBPBTransInfoListener> = mutableListOf()

    @JvmStatic
    val accessController: VBPBAccessController = VBPBAccessController()

    /**
     * Property initializers and init blocks run in declaration order, so accessController is
     * already built when it is registered here.
     */
    init {
        addListener(accessController)
    }

    private fun addListener(listener: IVBPBTransInfoListener?) {
        listener?.let {
            listeners.add(it)
        }
    }

    @JvmStatic
    fun onReqTransInfo(
        baseReqInfo: VBPBBaseReqInfo, reqTransInfo: Map<String, ByteString>
    ) {
        listeners.forEach {
            it.onReqTransInfo(baseReqInfo, reqTransInfo)
        }
    }

    @JvmStatic
    fun onRspTransInfo(
        baseReqInfo: VBPBBaseReqInfo, rspTransInfo: Map<String, ByteString>?
    ) {
        listeners.forEach {
            it.onRspTransInfo(baseReqInfo, rspTransInfo)
        }
    }
}
