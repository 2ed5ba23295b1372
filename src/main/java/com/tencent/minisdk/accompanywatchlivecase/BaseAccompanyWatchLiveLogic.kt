/*
 * Holds shared state and helpers for a live-room accompany-watch module. Subclasses implement the
 * enter and exit hooks, and the listener callback keeps the latest VirtualAnchorInfo. Helpers pull
 * the video id and the paid stream item out of that info, parse SEI payloads, and map SEI status
 * codes to playback status. The anchor and SEI fields are volatile, so a value written on one
 * thread is seen on others.
 */
package com.tencent.minisdk.accompanywatchlivecase

import com.tencent.falco.utils.SeiUtil
import com.tencent.ilivesdk.multiaccompanywatchserviceinterface.MultiAccompanyWatchServiceInterface
import com.tencent.ilivesdk.multilinkmicserviceinterface.AccompanyWatchStreamItem
import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanySEIInfo
import com.tencent.minisdk.accompanywatchlivecaseinterface.info.AccompanyWatchInfo
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfo
import com.tencent.minisdk.mutillinkmicinterface.VirtualAnchorInfoListener
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo

/**
 * 直播间陪看 模块基类
 */
abstract class BaseAccompanyWatchLiveLogic : VirtualAnchorInfoListener {
    lateinit var accompanyWatchService: MultiAccompanyWatchServiceInterface

    @Volatile
    var currentVirtualAnchorInfo: VirtualAnchorInfo? = null

    @Volatile
    var currentAccompanySeiInfo: AccompanySEIInfo? = null

    @Volatile
    var lastAccompanySeiInfo: AccompanySEIInfo? = null

    abstract fun onEnterRoom()

    abstract fun onExitRoom()

    /**
     * Any missing link in the seat, anchor or stream chain yields an empty string instead of null.
     */
    fun getVideoContentId(virtualInfo : VirtualAnchorInfo?) : String {
        virtualInfo?.seatBizInfo?.anchorInfo?.streamInfo?.let { return it.videoId }
        return ""
    }

    // 获取鉴权vid的信息
    fun getAuthVideoInfo(virtualInfo: VirtualAnchorInfo?): AccompanyWatchStreamItem? {
        // Returns the first item in list order whose authType equals AUTH_TYPE_PAY, or null when
        // none matches or the chain is incomplete.
        virtualInfo?.seatBizInfo?.anchorInfo?.streamInfo?.let { streamInfo ->
            streamInfo.accompanyWatchStreamItemList.forEach {
                if (it.authType == AUTH_TYPE_PAY) {
                    return it
                }
            }
        }
        return null
    }

    override fun onVirtualAnchorInfoUpdate(virtualAnchorInfo: VirtualAnchorInfo) {
        currentVirtualAnchorInfo = virtualAnchorInfo
    }

    override fun onVirtualAnchorSeiReceive(info: RTCRoomIDInfo?, userId: String?, seiContent: ByteArray?) {
    }

    fun parseAccompanySeiInfo(seiContent:ByteArray?): AccompanySEIInfo? {
        val seiInfo = SeiUtil.parseSei(seiContent)
        // Payloads of any other SEI type give null, so callers can treat null as not being an
        // accompany SEI.
        if (seiInfo.seiType == "acc_cloud") {
            return AccompanySEIInfo.parseFromSEIJson(seiInfo.dataObject)
        }
        return null
    }

    /**
     * Unlike the getters above, this reads seatBizInfo and anchorInfo directly with no null
     * fallback, copying uid, room id, parent size and seat geometry into a new AccompanyWatchInfo.
     */
    fun convertToAccompanyInfo(virtualAnchorInfo: VirtualAnchorInfo): AccompanyWatchInfo {
        val accompanyInfo = AccompanyWatchInfo()
        accompanyInfo.anchorUid = virtualAnchorInfo.uid
        val seatBizInfo = virtualAnchorInfo.seatBizInfo
        val anchorInfo = seatBizInfo.anchorInfo
        accompanyInfo.businessUid = anchorInfo.businessUid
        accompanyInfo.parentWidth = virtualAnchorInfo.parentWidth
        accompanyInfo.parentHeight = virtualAnchorInfo.parentHeight
        accompanyInfo.roomId = anchorInfo.strRoomId
        accompanyInfo.seatBizInfo = seatBizInfo
        accompanyInfo.seatWidth = seatBizInfo.width
        accompanyInfo.seatHeight = seatBizInfo.height
        accompanyInfo.seatX = seatBizInfo.x
        accompanyInfo.seatY = seatBizInfo.y
        return accompanyInfo
    }

    // 将SEI中的状态转换为视频播放状态
    fun getVideoStatusFromSeiStatus(seiStatus: Int): Int {
        // SEI status 3 maps to 5, while 1 and 2 pass through unchanged, and any other value, for
        // example 0 or 4, becomes 0.
        when (seiStatus) {
            1 -> return 1
            2 -> return 2
            3 -> return 5
            else -> return 0
        }
    }

    companion object {
        private const val AUTH_TYPE_PAY = 1
        const val PUSH_EXT_JSON_KEY_VID = "vid"
        const val PUSH_EXT_JSON_KEY_DURATION = "videoDuration"
        const val FORWARD_BACKWARD_THRESHOLD = (5 * 1000).toLong()
    }
}
