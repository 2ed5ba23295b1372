/*
 * Raft service contract, declared as a singleton in all processes, for starting and stopping the
 * heartbeat loop.
 */
package com.tencent.bbg.heartbeat

import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
interface IHeartBeatService {
    companion object {
        const val INVALID_UID = -1L
        const val HEARTBEAT_SERVICE_SHORT_LINK = ""
        const val HEARTBEAT_SERVICE_LONG_LINK = "LONG_IMPL"
    }

    fun startService()

    fun stopService()
}
