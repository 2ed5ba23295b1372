/*
 * Coordinates a single shared start-up of the TRTC media service obtained from MiniSDK, so that
 * callers arriving at the same time share one init run. initTRTC reads the service's current
 * status. If init is already done, the caller is answered at once. If init is in progress, the
 * caller is queued. Otherwise the caller is queued and a new run is started with the config string
 * from the live config service. The one initTRTCCallback receives the service's result and passes
 * it on to every queued caller. The public methods are synchronized on this object.
 */
package com.tencent.bbg.minilive.room.manager

import androidx.annotation.MainThread

import com.tencent.bbg.logger.Logger
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface.TRTCInitCallback
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface.TRTCInitStatus

import java.util.ArrayList
import java.util.Collections

/**
 * @description: TRTC动作
 */
object MiniLiveTRTCManager {

    private const val TAG = "MiniLiveTRTCManager"

    private const val TRTC_CONFIG = "trtc_config"

    /**
     * Callers waiting for the current run; null entries may be stored, and the fan-out loops skip
     * them through the safe call.
     */
    private val initTRTCListeners = Collections.synchronizedList(ArrayList<TRTCInitCallback?>())

    /**
     * 初始化TRTCCallback
     */
    private val initTRTCCallback = object : TRTCInitCallback {

        override fun onInitComplete() {
            Logger.i(TAG, "initTRTCSdk onInitComplete")
            // Every waiter gets the same outcome once; the list is taken and cleared together so a
            // later init attempt starts with only its own callers.
            val listeners = synchronized(initTRTCListeners) {
                ArrayList(initTRTCListeners).also { initTRTCListeners.clear() }
            }
            for (listener in listeners) {
                listener?.onInitComplete()
            }
        }

        // On failure every queued caller gets the same result code, and the list is emptied
        // exactly as on success, so a retry collects fresh callers.
        override fun onInitError(result: Int) {
            Logger.i(
                TAG, "initTRTCSdk onInitError result = $result"
            )
            val listeners = synchronized(initTRTCListeners) {
                ArrayList(initTRTCListeners).also { initTRTCListeners.clear() }
            }
            for (listener in listeners) {
                listener?.onInitError(result)
            }
        }
    }

    /**
     * 判断TRTC是否成功初始化
     */
    @Synchronized
    fun isTRTCInit(): Boolean {
        return MiniSDK.getService(TRTCMediaServiceInterface::class.java)
            .trtcInitStatus === TRTCInitStatus.Initialized
    }

    /**
     * 初始化TRTC
     */
    @Synchronized
    @MainThread
    fun initTRTC(trtcInitCallback: TRTCInitCallback?) {
        when (MiniSDK.getService(TRTCMediaServiceInterface::class.java).trtcInitStatus.also {
            Logger.i(TAG, "initTRTC status = $it")
        }) {
            // A run is already in flight, so the caller only waits for the shared callback instead
            // of starting a second init.
            TRTCInitStatus.Initializing -> {
                addListener(trtcInitCallback)
            }

            TRTCInitStatus.Initialized -> {
                trtcInitCallback?.onInitComplete()
            }

            else -> {
                // The caller is registered before the run starts, so a result that arrives during
                // the init call still reaches it.
                addListener(trtcInitCallback)
                doInitTRTC()
            }
        }
    }

    private fun addListener(trtcInitCallback: TRTCInitCallback?) {
        // Registering the same callback twice is ignored, so each one is notified once per run.
        if (!initTRTCListeners.contains(trtcInitCallback)) {
            initTRTCListeners.add(trtcInitCallback)
        }
    }

    /**
     * 启动TRTC初始化
     */
    private fun doInitTRTC() {
        val trtcService = MiniSDK.getService(TRTCMediaServiceInterface::class.java)
        val liveConfig = MiniSDK.getService(LiveConfigServiceInterface::class.java)
        // The service config is set before init begins; if no trtc_config entry exists, an empty
        // string is passed.
        trtcService.configService.setConfig(liveConfig.getString(TRTC_CONFIG, ""))
        trtcService.initTRTC(initTRTCCallback, false)
    }

    /**
     * 释放TRTC
     */
    @Synchronized
    @MainThread
    fun releaseTRTC() {
        Logger.i(TAG, "releaseTRTC")
        MiniSDK.getService(TRTCMediaServiceInterface::class.java)
            .releaseTRTC()
    }
}
