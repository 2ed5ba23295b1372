/*
 * Implements the launcher service by handing work to the cloud game engine, which is looked up
 * from RAFT on every call. Allocation requests go straight to the engine along with their
 * listener. Launching enters the device the engine currently holds into the current foreground
 * activity.
 */
package com.tencent.android.cloudgame

import androidx.annotation.Keep
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.cloudgame.ICGLauncher
import com.tencent.bbg.api.yybcloudgame.CloudGameDetail
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.bbg.api.yybcloudgame.IDeviceAllocateListener
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT

@RServiceImpl(bindInterface = ICGLauncher::class)
@Keep
class CGLauncher : ICGLauncher {
    // 分配云设备
    override fun allocateCloudDevice(gameDetail: CloudGameDetail, allocateListener: IDeviceAllocateListener) {
        val engine = RAFT.get(ICloudGameEngine::class.java)
        engine.allocateCloudDevice(gameDetail, allocateListener)
    }
    
    // 直接拉起云游
    override fun launchGame(data: CloudGameDetail) {
        val engine = RAFT.get(ICloudGameEngine::class.java)
        // If the engine holds no device yet, launching does nothing, so allocateCloudDevice must
        // have succeeded first.
        engine.cloudDevice?.let {
            it.enter(ActivityStackManager.getInstance().getCurrentActivity())
        }
    }
}
