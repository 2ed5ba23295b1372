/*
 * Adapts the cloud game engine that CGLinker returns to the ICloudGameApplication interface. In
 * init, three anonymous observer objects are registered with the engine. Play-status, network and
 * stream-config callbacks fan out to listener lists that callers fill through the regist and
 * unRegist methods. Perf updates instead go to the perf listener held by the device passed to the
 * constructor. Lifecycle, definition, voice and volume calls go to the engine's controller, and
 * definition and volume are also kept locally so their getters report the last requested value.
 */
package com.tencent.yybcloudgame

import android.view.View

import com.tencent.assistant.cloudgame.api.CGLinker
import com.tencent.assistant.cloudgame.api.CustomGmCgPlayPerfObservable
import com.tencent.assistant.cloudgame.api.bean.CustomGmCgGameStreamQualityCfg
import com.tencent.assistant.cloudgame.api.bean.CustomGmCgPlayPerfInfo
import com.tencent.assistant.cloudgame.api.bean.Definition as Cgds
import com.tencent.assistant.cloudgame.api.engine.ICGEngine
import com.tencent.assistant.cloudgame.api.errcode.CGCommonError
import com.tencent.assistant.cloudgame.api.observable.ICGNetStatusObservable
import com.tencent.bbg.api.yybcloudgame.Definition
import com.tencent.bbg.api.yybcloudgame.ICGStreamQuilityCfgListener
import com.tencent.bbg.api.yybcloudgame.ICloudGameApplication
import com.tencent.bbg.api.yybcloudgame.ICloudGameDevice
import com.tencent.bbg.api.yybcloudgame.INetStatusObservable
import com.tencent.bbg.api.yybcloudgame.IPlayStatusListener
import com.tencent.bbg.logger.Logger

class CloudGameApplication(device: ICloudGameDevice) : ICloudGameApplication {
    private val TAG = "CloudGameApplication"
    /**
     * Adapter the engine calls for play status; each callback is relayed to every registered
     * IPlayStatusListener in registration order, logging once per listener, so with no listeners
     * nothing is relayed or logged.
     */
    private val statusListener = object : ICGEngine.ICGPlayStatusObservable {
        override fun onStartPlay() {
            playStatusListenerList.forEach {
                Logger.d(TAG, "onStartPlay: ")
                it.onStartPlay()
            }
        }

        override fun onError(error: CGCommonError?) {
            // A null error is dropped before any listener runs; otherwise state, code and errMsg
            // are passed on as separate arguments.
            error ?: return
            playStatusListenerList.forEach {
                Logger.d(TAG, "onError: ")
                it.onError(error.state, error.code, error.errMsg)
            }
        }

        override fun onMsgNotify(error: CGCommonError?) {
            // Same null guard as onError, but only state and errMsg are relayed; the code is not.
            error ?: return
            playStatusListenerList.forEach {
                Logger.d(TAG, "onMsgNotify: ")
                it.onMsgNotify(error.state, error.errMsg)
            }
        }

        override fun onFirstFrameRendered() {
            playStatusListenerList.forEach {
                Logger.d(TAG, "onFirstFrameRendered: ")
                it.onFirstFrameRendered()
            }
        }

        override fun onTimeCountDown(seconds: Int) {
            playStatusListenerList.forEach {
                Logger.d(TAG, "onTimeCountDown: ")
                it.onTimeCountDown(seconds)
            }
        }

        override fun onPlayTimeEnd() {
            playStatusListenerList.forEach {
                Logger.d(TAG, "onPlayTimeEnd: ")
                it.onPlayTimeEnd()
            }
        }

        override fun onPauseTimeEnd() {
            playStatusListenerList.forEach {
                Logger.d(TAG, "onPauseTimeEnd: ")
                it.onPauseTimeEnd()
            }
        }

    }

    private val netStatusListener = object : ICGNetStatusObservable {
        // delay and netType reach each INetStatusObservable unchanged.
        override fun update(delay: Long, netType: Int) {
            netStatusListenerList.forEach {
                Logger.d(TAG, "update: ")
                it.update(delay, netType)
            }
        }
    }

    private val cgPlayerListener = object : CustomGmCgPlayPerfObservable {
        override fun onGmCgPlayPerfUpdate(perf: CustomGmCgPlayPerfInfo?) {
            if (perf == null) return
            // The perf listener is looked up on the device at every update, so one registered or
            // replaced after construction still receives later updates; with none set, the update
            // is dropped.
            device.getCGPerfListener()?.onCloudGamePerfUpdate(perf)
        }

        override fun onStatusStreamQualityConfigGot(cfgList: MutableList<CustomGmCgGameStreamQualityCfg>?) {
            // The received configuration list is not forwarded: listeners are only told that
            // configs arrived, and a null list still triggers the notification.
            this@CloudGameApplication.cgStreamQuilityCfgListenerList.forEach {
                it.streamQuilityCfgGot()
            }
        }
    }

    /**
     * Plain lists: registering the same listener twice makes it receive each event twice, and one
     * unregister call removes only one of the copies.
     */
    private val playStatusListenerList: MutableList<IPlayStatusListener> = mutableListOf()
    private val netStatusListenerList: MutableList<INetStatusObservable> = mutableListOf()
    internal val cgStreamQuilityCfgListenerList: MutableList<ICGStreamQuilityCfgListener> = mutableListOf()
    /**
     * Holds the last requested definition, not one confirmed by the engine; it starts as Auto and
     * onDestroy resets it to Auto.
     */
    private var currentDefinition: Definition = Definition.Auto()
    /**
     * Null until setVolumePercent is first called.
     */
    private var currentVolume: Int? = null

    /**
     * This block sits after the listener lists, so they are initialised before the adapters are
     * handed to the engine; registration happens only here, so the adapters stay attached to the
     * engine that is current at construction.
     */
    init {
        initGameEngineIfNeed()
        CGLinker.getCurrentGameEngine().registerCGPlayStatusObservable(statusListener)
        CGLinker.getCurrentGameEngine().registerNetStatusObservable(netStatusListener)
        CGLinker.getCurrentGameEngine().registerGmCgPlayObservable(cgPlayerListener)
        Logger.d("CloudGameApplication", "regist status listener")
    }

    override fun registPlayStatusListener(playStatusListener: IPlayStatusListener) {
        playStatusListenerList.add(playStatusListener)
    }

    override fun unRegistPlayStatusListener(playStatusListener: IPlayStatusListener) {
        playStatusListenerList.remove(playStatusListener)
    }

    override fun registNetStatusListener(observable: INetStatusObservable) {
        netStatusListenerList.add(observable)
    }

    override fun unRegistNetStatusListener(observable: INetStatusObservable) {
        netStatusListenerList.remove(observable)
    }

    override fun registStreamQuilityCfgListener(cgStreamQuilityCfgListener: ICGStreamQuilityCfgListener) {
        cgStreamQuilityCfgListenerList.add(cgStreamQuilityCfgListener)
    }

    override fun unRegistStreamQuilityCfgListener(cgStreamQuilityCfgListener: ICGStreamQuilityCfgListener) {
        cgStreamQuilityCfgListenerList.remove(cgStreamQuilityCfgListener)
    }

    override fun getOrientation(): Int {
        return CGLinker.getCurrentGameEngine().getCCGameRecord().getScreenDirection()
    }

    override fun getView(): View {
        return CGLinker.getCurrentGameEngine().getPlayView()
    }

    /**
     * Each lifecycle call goes to the engine's controller and does nothing when getCGController
     * returns null.
     */
    override fun onStart() {
        CGLinker.getCurrentGameEngine().getCGController()?.onStart()
    }

    override fun onResume() {
        CGLinker.getCurrentGameEngine().getCGController()?.onResume()

    }

    override fun onPause() {
        CGLinker.getCurrentGameEngine().getCGController()?.onPause()

    }

    override fun onStop() {
        CGLinker.getCurrentGameEngine().getCGController()?.onStop()
    }

    override fun onDestroy() {
        CGLinker.getCurrentGameEngine().getCGController()?.onDestroy()
        // Reset after the controller is destroyed so that a later session reports Auto again.
        setCurrentDefinition(Definition.Auto())
    }

    override fun switchDefinition(definition: Definition) {
        // Maps each local Definition subtype to the engine constant of the same name.
        when (definition) {
            is Definition.Auto -> {
                CGLinker.getCurrentGameEngine().getCGController()?.switchDefinition(Cgds.AUTO)
            }
            is Definition.SD -> {
                CGLinker.getCurrentGameEngine().getCGController()?.switchDefinition(Cgds.SD)
            }
            is Definition.MSD -> {
                CGLinker.getCurrentGameEngine().getCGController()?.switchDefinition(Cgds.MSD)
            }
            is Definition.HD -> {
                CGLinker.getCurrentGameEngine().getCGController()?.switchDefinition(Cgds.HD)
            }
        }
        // Recorded even when the engine has no controller and the switch was skipped.
        setCurrentDefinition(definition)
    }

    override fun getCurrentDefinition(): Definition {
        return currentDefinition
    }

    /**
     * Updates only the local record; unlike switchDefinition, it sends nothing to the engine.
     */
    override fun setCurrentDefinition(currentDefinition: Definition) {
        this.currentDefinition = currentDefinition
    }

    override fun switchVoiceStatus(isOpen: Boolean) {
        CGLinker.getCurrentGameEngine().getCGController()?.switchVoiceStatus(isOpen)
    }

    override fun getCurrentVolume(): Int? {
        return currentVolume
    }

    override fun setVolumePercent(percent: Int) {
        // Clamps into 0..100, so -5 becomes 0 and 150 becomes 100; the clamped value is what
        // getCurrentVolume later returns.
        val newVolume = when {
            percent < 0 -> 0
            percent > 100 -> 100
            else -> percent
        }
        currentVolume = newVolume
        // maps 0..100 percent onto the remote 0..10 volume range
        val newMappedVolume = newVolume / 100.0 * 10
        CGLinker.getCurrentGameEngine().getCGController()?.setRemoteAudioVolume(newMappedVolume)
    }

    private fun initGameEngineIfNeed() {
        if (CGLinker.getCurrentGameEngine() == null) {
        }
    }
}
