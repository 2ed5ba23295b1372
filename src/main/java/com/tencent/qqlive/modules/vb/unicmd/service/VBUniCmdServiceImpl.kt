/*
 * Implements the unicmd service by loading an init config from RAFT, initializing the command
 * layer with it, then forwarding every request id, send, cancel and server env switch call to the
 * shared UniCmdMgr instance.
 */
package com.tencent.qqlive.modules.vb.unicmd.service

import com.tencent.qqlive.modules.vb.unicmd.export.IUniCmdCallBack
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdRequest
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdServerEnv
import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdInitTask
import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdLog
import com.tencent.qqlive.modules.vb.unicmd.impl.UniCmdMgr
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT

@RServiceImpl(bindInterface = IVBUniCmdService::class)
class VBUniCmdServiceImpl : IVBUniCmdService {
    private val uniCmdMgr: UniCmdMgr

    init {
        var useInner = false
        // The unnamed lookup is tried first; if it throws, the config named inner is used and
        // recorded for the init log. An exception from that second lookup escapes the constructor.
        val initConfig = try {
            RAFT.get(IVBUniCmdInitConfig::class.java, "")
        } catch (e: Exception) {
            useInner = true
            RAFT.get(IVBUniCmdInitConfig::class.java, "inner")
        }
        UniCmdInitTask.init(initConfig.getUniCmdInitConfig())
        UniCmdLog.i("VBUniCmdServiceImpl", "init finish, use inner:$useInner")

        // Taken only after UniCmdInitTask.init has run, so every forwarded call reaches an
        // initialized manager.
        uniCmdMgr = UniCmdMgr.INSTANCE
    }

    override fun genRequestId(): Int {
        return uniCmdMgr.genRequestId()
    }

    override fun sendCmdRequest(request: UniCmdRequest, callBack: IUniCmdCallBack): Int {
        return uniCmdMgr.sendCmdRequest(request, callBack)
    }

    override fun cancelCmdRequest(request: UniCmdRequest?) {
        uniCmdMgr.cancelCmdRequest(request)
    }

    override fun cancelCmdRequest(requestId: Int) {
        uniCmdMgr.cancelCmdRequest(requestId)
    }

    override fun switchCmdServerEnv(uniCmdServerEnv: UniCmdServerEnv) {
        uniCmdMgr.switchCmdServerEnv(uniCmdServerEnv)
    }
}
