/*
 * Provides the live SDK's message service. It takes the IBbgDanmuSendService instance from RAFT
 * and initializes it with an adapter object. Each adapter getter looks up its dependency in
 * serviceManager at the moment it is called, and nothing is cached. A null serviceManager makes
 * every getter fall back to null, 0L, false or an empty string.
 */
package com.tencent.bbg.minilive.config

import com.tencent.bbg.api.minilive.danmu.IBbgDanmuSendService
import com.tencent.falco.base.libapi.ServiceBaseInterface
import com.tencent.falco.base.libapi.channel.ChannelInterface
import com.tencent.falco.base.libapi.channel.helper.PushReceiver
import com.tencent.falco.base.libapi.datareport.DataReportInterface
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface
import com.tencent.falco.base.libapi.http.HttpInterface
import com.tencent.falco.base.libapi.log.LogInterface
import com.tencent.falco.base.libapi.login.LoginServiceInterface
import com.tencent.ilivesdk.globalcommonconfigserviceinterface.GlobalCommonConfigServiceInterface
import com.tencent.ilivesdk.liveconfigservice_interface.LiveConfigServiceInterface
import com.tencent.ilivesdk.messagefilterserviceinterface.MessageFilterServiceInterface
import com.tencent.ilivesdk.messageservice_interface.MessageServiceAdapter
import com.tencent.ilivesdk.qualityreportservice_interface.QualityReportServiceInterface
import com.tencent.ilivesdk.roompushservice_interface.RoomPushServiceInterface
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.livesdk.servicefactory.ServiceAccessor
import com.tencent.livesdk.servicefactory.builder.BaseServiceBuilder
import com.tencent.raft.raftframework.RAFT

class MiniLiveMessageServiceBuilder : BaseServiceBuilder {
    override fun build(serviceManager: ServiceAccessor?): ServiceBaseInterface {
        // apply runs init on the fetched instance and then returns that same instance as the built
        // service, so init runs again on every build call.
        return (RAFT.get(IBbgDanmuSendService::class.java).apply {
            // The anonymous adapter captures serviceManager, so lookups use the accessor handed to
            // build rather than any global state.
            init(object : MessageServiceAdapter {
                override fun getChannel(): ChannelInterface? {
                    return serviceManager?.getService(ChannelInterface::class.java)
                }

                override fun getDataReport(): DataReportInterface? {
                    return serviceManager?.getService(DataReportInterface::class.java)
                }

                override fun getHttp(): HttpInterface? {
                    return serviceManager?.getService(HttpInterface::class.java)
                }

                override fun getLogger(): LogInterface? {
                    return serviceManager?.getService(LogInterface::class.java)
                }

                override fun createPushReceiver(): PushReceiver? {
                    // Creation is left to the room push service; if that service is missing, the
                    // result is null and no receiver exists.
                    return serviceManager?.getService(RoomPushServiceInterface::class.java)
                        ?.createRoomPushReceiver()
                }

                override fun getAccountUin(): Long {
                    // Returns the logged-in account's uid. 0L is returned if the login service or
                    // its loginInfo is absent.
                    return serviceManager?.getService(LoginServiceInterface::class.java)?.loginInfo?.uid ?: 0L
                }

                override fun getAnchorUin(): Long {
                    // Follows liveInfo, then anchorInfo, on the room service; a null at any step
                    // gives 0L.
                    return serviceManager?.getService(RoomServiceInterface::class.java)?.liveInfo?.anchorInfo?.uid ?: 0L
                }

                override fun getHostProxyInterface(): LiveProxyInterface? {
                    return serviceManager?.getService(LiveProxyInterface::class.java)
                }

                override fun getMessageFilterService(): MessageFilterServiceInterface? {
                    return serviceManager?.getService(MessageFilterServiceInterface::class.java)
                }

                override fun getQualityReportService(): QualityReportServiceInterface? {
                    return serviceManager?.getService(QualityReportServiceInterface::class.java)
                }

                override fun getAppGeneralInfoService(): AppGeneralInfoService? {
                    return serviceManager?.getService(AppGeneralInfoService::class.java)
                }

                override fun getGlobalCommonConfigService(): GlobalCommonConfigServiceInterface? {
                    return serviceManager?.getService(GlobalCommonConfigServiceInterface::class.java)
                }

                override fun isAnchorRoom(): Boolean {
                    // Comparing with true turns a missing service or a null flag into false. It
                    // reads the same AppGeneralInfoService that getAppGeneralInfoService returns.
                    return serviceManager?.getService(AppGeneralInfoService::class.java)?.isAnchorRoom == true
                }

                override fun getLiveConfigService(): LiveConfigServiceInterface? {
                    return serviceManager?.getService(LiveConfigServiceInterface::class.java)
                }

                override fun getProgramId(): String {
                    // Returns an empty string when the room service, liveInfo or roomInfo is
                    // missing, so callers never get null.
                    return serviceManager?.getService(RoomServiceInterface::class.java)?.liveInfo?.roomInfo?.programId ?: ""
                }
            })
        })
    }
}
