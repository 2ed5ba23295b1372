/*
 * Builds the live room's player builder service. It creates a ThumbPlayerBuilderService whose
 * builder adapter hands out player services, then attaches a player adapter that looks up its
 * dependencies from the ServiceAccessor. When PreloadUtil allows local-server preload, it also
 * attaches a preload adapter that forwards to AVPreloadServiceInterface. Preload result events
 * pass through a single AVPreloadResultListener, which forwards only events whose key url matches
 * the latest registration, and only to the latest registered listener. Within build, the adapters
 * are set before the service is returned, so callers receive a fully wired builder.
 */
package com.tencent.bbg.minilive.playerservice

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.thumbplayerservice.ThumbPlayerBuilderService
import com.tencent.bbg.minilive.thumbplayerservice.ThumbPlayerService
import com.tencent.falco.base.libapi.ServiceBaseInterface
import com.tencent.falco.base.libapi.channel.ChannelInterface
import com.tencent.falco.base.libapi.channel.helper.PushReceiver
import com.tencent.falco.base.libapi.datareport.DataReportInterface
import com.tencent.falco.base.libapi.datareport.MonitorReportInterface
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface
import com.tencent.falco.base.libapi.http.HttpInterface
import com.tencent.falco.base.libapi.log.LogInterface
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.falco.base.libapi.network.NetworkStateInterface
import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface
import com.tencent.falco.base.libapi.toast.ToastInterface
import com.tencent.falco.utils.PreloadUtil
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerPreloadAdapter
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerPreloadAdapter.AVPreloadListener
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceAdapter
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.MediaPlayerInterface
import com.tencent.ilivesdk.avplayerservice_interface.PlayerSeiServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.push.VideoStateMsgServiceInterface
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadServiceInterface
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadServiceInterface.AVPreloadResultListener
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadServiceInterface.AVPreloadScenes
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface.TaskReportInfo
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface
import com.tencent.ilivesdk.qualityreportservice_interface.QualityReportServiceInterface
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.livesdk.servicefactory.ServiceAccessor
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder

/**
 * Service builder that assembles and returns the player builder service; all wiring happens inside
 * build, and no state is kept on the builder itself.
 */
class PlayerServiceBuilder: BaseServiceBuilder {

    companion object {
        /**
         * Log tag, used only when the MediaPlayerInterface lookup throws.
         */
        private const val TAG = "PlayerServiceBuilder"
    }
    /**
     * Each call builds a new ThumbPlayerBuilderService with its own adapters; the returned value
     * is that builder service, typed as ServiceBaseInterface.
     */
    override fun build(serviceManager: ServiceAccessor): ServiceBaseInterface {

        // The builder adapter constructs a new ThumbPlayerService on every getPlayerService call,
        // so no player service instance is shared between requests.
        val builderService = ThumbPlayerBuilderService().apply {
            setBuilderAdapter(
                object : AVPlayerBuilderServiceInterface.AVPlayerBuilderAdapter {
                    override fun getPlayerService(): AVPlayerServiceInterface {
                        return ThumbPlayerService()
                    }
                }
            )
        }
        // The room service is looked up once per build and captured by the adapter below, but its
        // liveInfo is read again on every getter call, so the room getters follow the current live
        // info.
        val roomService = serviceManager.getService(RoomServiceInterface::class.java)

        builderService.setPlayerAdapter(object : AVPlayerServiceAdapter {

            // This is the only lookup wrapped in try/catch. A failing lookup is logged and turns
            // into a null result instead of an exception reaching the player.
            override fun getMediaPlayerInterface(): MediaPlayerInterface? {
                return try {
                    serviceManager.getService(MediaPlayerInterface::class.java)
                } catch (e: Exception) {
                    Logger.e(TAG, e)
                    null
                }
            }

            // Like the other getters, this looks the service up on every call and caches nothing.
            override fun isHoldPlayerLog(): Boolean {
                return serviceManager.getService(AppGeneralInfoService::class.java).isHoldPlayerLog
            }

            override fun getLogger(): LogInterface {
                return serviceManager.getService(LogInterface::class.java)
            }

            override fun createPushReceiver(): PushReceiver {
                return serviceManager.getService(RoomPushServiceInterface::class.java).createRoomPushReceiver()
            }

            override fun getChannel(): ChannelInterface {
                return serviceManager.getService(ChannelInterface::class.java)
            }

            override fun getAppInfo(): AppGeneralInfoService {
                return serviceManager.getService(AppGeneralInfoService::class.java)
            }

            override fun getAccount(): LoginServiceInterface {
                return serviceManager.getService(LoginServiceInterface::class.java)
            }

            override fun getToast(): ToastInterface {
                return serviceManager.getService(ToastInterface::class.java)
            }

            // When liveInfo is null, this returns 0L instead of failing; only liveInfo is checked,
            // not anchorInfo.
            override fun getAnchorUin(): Long {
                return if (roomService.liveInfo != null) roomService.liveInfo.anchorInfo.uid else 0L
            }

            // Same null rule as the anchor uin: no live info gives room id 0L.
            override fun getRoomId(): Long {
                return if (roomService.liveInfo != null) roomService.liveInfo.roomInfo.roomId else 0L
            }

            // No live info gives room type 0.
            override fun getRoomType(): Int {
                return if (roomService.liveInfo != null) roomService.liveInfo.roomInfo.roomType else 0
            }

            override fun getNetWorkState(): NetworkStateInterface {
                return serviceManager.getService(NetworkStateInterface::class.java)
            }

            override fun getHttp(): HttpInterface {
                return serviceManager.getService(HttpInterface::class.java)
            }

            override fun getNickName(): String {
                // No live info gives an empty nickname rather than null.
                return if (roomService.liveInfo != null)  roomService.liveInfo.anchorInfo.nickName else ""
            }

            // The QIMEI value the player asks for is served from the app info's deviceID.
            override fun getQIMEI(): String {
                return serviceManager.getService(AppGeneralInfoService::class.java).deviceID
            }

            // Unlike the other room getters, this also checks roomInfo for null and returns null
            // instead of a default value.
            override fun getProgramId(): String? {
                return if (roomService.liveInfo != null && roomService.liveInfo.roomInfo != null) {
                    roomService.liveInfo.roomInfo.programId
                } else null
            }

            override fun getHostProxyService(): LiveProxyInterface {
                return serviceManager.getService(LiveProxyInterface::class.java)
            }

            override fun getDataReportService(): DataReportInterface {
                return serviceManager.getService(DataReportInterface::class.java)
            }

            override fun getQualityReportService(): QualityReportServiceInterface {
                return serviceManager.getService(QualityReportServiceInterface::class.java)
            }

            override fun getConfigService(): LiveConfigServiceInterface {
                return serviceManager.getService(LiveConfigServiceInterface::class.java)
            }

            override fun getMonitorReportService(): MonitorReportInterface {
                return serviceManager.getService(MonitorReportInterface::class.java)
            }

            override fun getRoomStatusService(): RoomStatusInterface {
                return serviceManager.getService(RoomStatusInterface::class.java)
            }

            override fun getRoomVideoStateService(): VideoStateMsgServiceInterface {
                return serviceManager.getService(VideoStateMsgServiceInterface::class.java)
            }

            override fun getSeiService(): PlayerSeiServiceInterface {
                return serviceManager.getService(PlayerSeiServiceInterface::class.java)
            }

            // Player pooling is reported as unsupported.
            override fun supportPlayerPool(): Boolean {
                return false
            }
        })
        // The preload adapter is attached last and may not be attached at all, depending on the
        // PreloadUtil check.
        initPreloadAdapter(builderService, serviceManager)
        return builderService
    }

    /**
     * Attaches an AVPlayerPreloadAdapter that delegates to the preload service. Task-level calls
     * check the builder's isUseLocalServerPreload at call time, while capacity and buffer setters
     * are forwarded without that check.
     */
    private fun initPreloadAdapter(avPlayerService: AVPlayerBuilderServiceInterface, serviceManager: ServiceAccessor) {
        // If local-server preload is off here, no preload adapter is set on the builder at all.
        if (!PreloadUtil.isUseLocalServerPreload())
            return
        // The preload service is resolved once and shared by every adapter method.
        val preloadService = serviceManager.getService(AVPreloadServiceInterface::class.java)
        avPlayerService.setPlayerPreloadAdapter(object : AVPlayerPreloadAdapter {

            // Holds only the most recent registration: a later addPreloadResultListener overwrites
            // both the key url and the listener.
            var mKeyUrl: String? = null
            var mListener: AVPreloadListener? = null

            // One result listener is created per adapter. It reads mListener and mKeyUrl through
            // lambdas when each event arrives, so it never has to be re-created after a new
            // registration.
            var avPreloadResultListener: AVPreloadResultListener = createAVPreloadResultListener({ mListener }, { mKeyUrl })

            // The fields are updated even when local preload is off; the shared listener is
            // registered with the preload service only when isUseLocalServerPreload is true at
            // that moment.
            override fun addPreloadResultListener(keyUrl: String, listener: AVPreloadListener) {
                mKeyUrl = keyUrl
                mListener = listener
                if (avPlayerService.isUseLocalServerPreload) {
                    preloadService.addPreloadResultListener(avPreloadResultListener)
                }
            }

            // The listener argument is not used: the shared result listener is removed, and
            // mKeyUrl and mListener keep their last values.
            override fun removePreloadResultListener(listener: AVPreloadListener) {
                preloadService.removePreloadResultListener(avPreloadResultListener)
            }

            // Forwarded whether or not local-server preload is currently in use; the three queue
            // capacity setters below follow the same rule.
            override fun setPreloadBufferSize(bufferSize: Int) {
                preloadService.setPreloadBufferSize(bufferSize)
            }

            // The scene is set to SWITCH_ROOM before the task is added, so each task queued
            // through this adapter is tied to that scene.
            override fun preloadUrl(keyUrl: String) {
                if (avPlayerService.isUseLocalServerPreload) {
                    preloadService.setPreloadScenes(AVPreloadScenes.SWITCH_ROOM)
                    preloadService.addTask(keyUrl)
                }
            }

            // Removing, stopping, preparing and first-frame notices are all dropped silently when
            // local-server preload is off.
            override fun removePreloadUrl(keyUrl: String) {
                if (avPlayerService.isUseLocalServerPreload) {
                    preloadService.remove(keyUrl)
                }
            }

            override fun stopPlay(keyUrl: String) {
                if (avPlayerService.isUseLocalServerPreload) {
                    preloadService.stop(keyUrl)
                }
            }

            override fun setPreloadingQueueCapacity(capacity: Int) {
                preloadService.setPreloadingQueueCapacity(capacity)
            }

            override fun setPreloadWaitingQueueCapacity(capacity: Int) {
                preloadService.setPreloadWaitingQueueCapacity(capacity)
            }

            override fun setEliminateQueueCapacity(capacity: Int) {
                preloadService.setEliminateQueueCapacity(capacity)
            }

            override fun preparePlay(keyUrl: String) {
                if (avPlayerService.isUseLocalServerPreload) {
                    preloadService.preparePlay(keyUrl)
                }
            }

            // Falls back to the input url. For example, with local preload off, exchanging "abc"
            // returns "abc" unchanged.
            override fun exchangeLocalServerPlayUrl(keyUrl: String): String {
                return if (avPlayerService.isUseLocalServerPreload) {
                    preloadService.exchangeLocalServerPlayUrl(keyUrl)
                } else keyUrl
            }

            // Not gated: the remote exchange always goes to the preload service.
            override fun exchangeRemoteServerPlayUrl(keyUrl: String): String {
                return preloadService.exchangeRemoteServerPlayUrl(keyUrl)
            }

            override fun onFirstFrameCome(keyUrl: String) {
                if (avPlayerService.isUseLocalServerPreload) {
                    preloadService.onFirstFrameCome(keyUrl)
                }
            }

            // Returns null when local-server preload is off, even if the service holds a task for
            // the url.
            override fun getPreloadTask(keyUrl: String): AVPreloadTaskInterface? {
                return if (avPlayerService.isUseLocalServerPreload) preloadService.getPreloadTask(keyUrl) else null
            }

            // Retry is allowed only for video type 0; any other value returns false.
            override fun retryOnError(videoType: Int): Boolean {
                return videoType == 0
            }

        })
    }

    // The key url and listener are read on every callback, so later registrations take effect.
    private fun createAVPreloadResultListener(
            mListener: () -> AVPlayerPreloadAdapter.AVPreloadListener?,
            mKeyUrl: () -> String?
    ): AVPreloadResultListener {
        // Every callback forwards only when the event's keyUrl equals the current key url. While
        // no key url is registered, nothing matches; while no listener is set, the event is
        // dropped by the safe call.
        return object : AVPreloadResultListener {


            /**
             * Start events for other urls are ignored, so the listener only hears about the url it
             * registered for.
             */
            override fun onTaskPreloadStart(keyUrl: String, task: AVPreloadTaskInterface) {
                if (keyUrl == mKeyUrl()) {
                    mListener()?.onTaskPreloadStart(keyUrl, task)
                }
            }

            /**
             * The report info and task are passed through unchanged.
             */
            override fun onTaskPreloadFinish(keyUrl: String, reportInfo: TaskReportInfo, task: AVPreloadTaskInterface) {
                if (keyUrl == mKeyUrl()) {
                    mListener()?.onTaskPreloadFinish(keyUrl, reportInfo, task)
                }
            }

            /**
             * Failure, completion and stop events use the same key url filter.
             */
            override fun onTaskFailed(keyUrl: String, task: AVPreloadTaskInterface) {
                if (keyUrl == mKeyUrl()) {
                    mListener()?.onTaskFailed(keyUrl, task)
                }
            }

            override fun onTaskCompleted(keyUrl: String, task: AVPreloadTaskInterface) {
                if (keyUrl == mKeyUrl()) {
                    mListener()?.onTaskCompleted(keyUrl, task)
                }
            }

            override fun onTaskStop(keyUrl: String, task: AVPreloadTaskInterface) {
                if (keyUrl == mKeyUrl()) {
                    mListener()?.onTaskStop(keyUrl, task)
                }
            }

            /**
             * First-frame and can-play events are forwarded under the same single-url filter.
             */
            override fun onTaskFirstFrame(keyUrl: String, task: AVPreloadTaskInterface) {
                if (keyUrl == mKeyUrl()) {
                    mListener()?.onTaskFirstFrame(keyUrl, task)
                }
            }

            override fun onTaskCanPlay(keyUrl: String, task: AVPreloadTaskInterface) {
                if (keyUrl == mKeyUrl()) {
                    mListener()?.onTaskCanPlay(keyUrl, task)
                }
            }

            /**
             * The gap time is forwarded as given, with no conversion of its value.
             */
            override fun onTaskGapTime(keyUrl: String, gapTime: Long, task: AVPreloadTaskInterface) {
                if (keyUrl == mKeyUrl()) {
                    mListener()?.onTaskGapTime(keyUrl, gapTime, task)
                }
            }

        }
    }

}
