/*
 * Singleton interface, kept by the @Keep annotation, that launches a cloud game from its
 * CloudGameDetail and requests a cloud device for a game, with the result reported through an
 * IDeviceAllocateListener.
 */
package com.tencent.bbg.api.cloudgame

import androidx.annotation.Keep
import com.tencent.bbg.api.yybcloudgame.CloudGameDetail
import com.tencent.bbg.api.yybcloudgame.IDeviceAllocateListener
import com.tencent.raft.raftannotation.RService

@RService(scope = "Singleton", process = "ALL")
@Keep
interface ICGLauncher {

    fun launchGame(data: CloudGameDetail)
    fun allocateCloudDevice(gameDetail: CloudGameDetail, allocateListener: IDeviceAllocateListener)
}
