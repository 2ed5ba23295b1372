/*
 * Holds per-device state, a bound room id and one perf listener, and forwards entering,
 * reconnecting and exiting to CGLinker. Its single CloudGameApplication is built lazily and reads
 * the perf listener back from this object on each perf update.
 */
package com.tencent.yybcloudgame

import android.app.Activity

import com.tencent.assistant.cloudgame.api.CGLinker
import com.tencent.bbg.api.yybcloudgame.ICloudGameApplication
import com.tencent.bbg.api.yybcloudgame.ICloudGameDevice
import com.tencent.bbg.api.yybcloudgame.ICloudGamePerfListener

class CloudGameDevice() : ICloudGameDevice {
    private var bindRoomId: Long? = null
    private var cgPerfListener: ICloudGamePerfListener? = null
    /**
     * Created once, on first access, with this device passed in.
     */
    val device: ICloudGameApplication by lazy { CloudGameApplication(this) }

    override fun getRoomId(): Long? {
        return bindRoomId
    }

    override fun getDeviceId(): String? {
        return CGLinker.getCurrentGameEngine().getCCGameRecord().getDeviceId()
    }

    override fun enter(context: Activity) {
        CGLinker.startPlay(context)
    }

    override fun reConnect() {
        CGLinker.getCurrentGameEngine().reConnect()
    }

    override fun exit() {
        CGLinker.exitPlay()
    }

    override fun getGameApplication(): ICloudGameApplication {
        return device
    }

    /**
     * Passing null clears the binding just as unBindRoomId does.
     */
    override fun bindRoomId(roomId: Long?) {
        this.bindRoomId = roomId
    }

    override fun unBindRoomId() {
        this.bindRoomId = null
    }

    override fun registCGPerfListener(cgPerfListener: ICloudGamePerfListener) {
        // Only one listener is held; a new registration replaces the previous one.
        this.cgPerfListener = cgPerfListener
    }

    override fun getCGPerfListener(): ICloudGamePerfListener? {
        return cgPerfListener
    }

    override fun unRegistCGPerfListener() {
    }
}
