/*
 * A singleton producer that reads the current cloud device's game application from the
 * ICloudGameEngine obtained through RAFT.
 */
package com.tencent.android.cloudgame

import com.tencent.bbg.api.yybcloudgame.ICloudGameApplication
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.raft.raftframework.RAFT

/**
 * Null when the cloud game engine has no cloud device or that device has no game application.
 */
object CloudGameApplicationProducer : () -> ICloudGameApplication? {
    override fun invoke(): ICloudGameApplication? {
        // Both lookups happen on every call, so the result follows the engine's current device.
        return RAFT.get(ICloudGameEngine::class.java).cloudDevice?.gameApplication
    }
}
