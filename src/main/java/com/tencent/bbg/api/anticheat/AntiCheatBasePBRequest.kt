/*
 * Base for protobuf requests whose request and response types are wire Messages. The anti-cheat
 * header is fetched again on every suspending load, and then AbstractPBRequest does the rest of
 * the loading.
 */
package com.tencent.bbg.api.anticheat

import com.squareup.wire.Message
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.qqlive.modules.vb.pb.export.VBPBRequestConfig
import com.tencent.raft.raftframework.RAFT

/**
 * A request that carries the anti-cheat header: before each suspending load the header is built by
 * IAntiCheatService and kept in config, which sendRequest passes to the sender.
 */
abstract class AntiCheatBasePBRequest<R : Message<*, *>, T : Message<*, *>> : AbstractPBRequest<R, T>() {

    /**
     * Null until the first load. Each load replaces it, so a header from an earlier load is never
     * reused.
     */
    var config: VBPBRequestConfig? = null

    override suspend fun loadDataSuspend(): PBResult<T> {
        // Built before the super call, so the header is already in config when the inherited load
        // sends the request.
        config = RAFT.get(IAntiCheatService::class.java).createRequestHeader()
        return super.loadDataSuspend()
    }
}
