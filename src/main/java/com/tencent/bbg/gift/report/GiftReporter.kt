/*
 * Sends three analytics events through VideoReport: the result of opening the gift panel, the
 * result of a gift send request, and the state of the gift entry. Each public method gathers
 * fields from a RoomInfo, the current login account and MiniLiveLoginHelper. A private fill method
 * then turns those fields into a map keyed by report field names, and that map is passed to
 * reportEvent. The only state the object holds is the lazily resolved login service, which all
 * three events read for the viewer's video user id.
 */
package com.tencent.bbg.gift.report

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.minilive.MiniLiveLoginHelper
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo

object GiftReporter {

    /**
     * Resolved from RAFT on the first report, then reused for every later report. No report call
     * is made before that first access.
     */
    private val loginService: ILoginService by lazy { RAFT.get(ILoginService::class.java) }

    /**
     * 上报打开礼物面板结果
     */
    fun reportShowGiftResult(ri: RoomInfo, result: String) {
        // The string templates turn a missing value into the text "null". For example, with no
        // live_info, liveRoomId becomes "null" and hostUid does the same without an owner. gameId,
        // modeId and anchorLiveId stay real nulls.
        VideoReport.reportEvent(
            "event_show_gift_result",
            fillShowGiftResultInfo(
                ShowGiftResult(
                    gameId = ri.game_info?.game_id,
                    modeId = ri.game_info?.game_mode?.toString(),
                    bbgRoomId = "${ri.room_id}",
                    liveRoomId = "${ri.live_info?.room_id}",
                    bbgUid = "${loginService.getLoginAccountWrapper().videoUserId}",
                    liveUid = "${MiniLiveLoginHelper.getLiveUid()}",
                    hostUid =  "${ri.owner?.uid}",
                    anchorLiveId = ri.owner?.live_uid,
                    result = result
                )
            )
        )
    }

    /**
     * 上报打开礼物面板结果
     */
    private fun fillShowGiftResultInfo(showGiftResult: ShowGiftResult): Map<String, Any?> {
        // The keys bbg_roomid, live_room_id, bbgtd_account_vuid, live_uid, host_uid and
        // anchor_live_id match those in the other two events, so the same field lines up across
        // events.
        val reportDataMap = mutableMapOf<String, Any?>()
        reportDataMap["game_id"] = showGiftResult.gameId
        reportDataMap["mode_id"] = showGiftResult.modeId
        reportDataMap["bbg_roomid"] = showGiftResult.bbgRoomId
        reportDataMap["live_room_id"] = showGiftResult.liveRoomId
        reportDataMap["bbgtd_account_vuid"] = showGiftResult.bbgUid
        reportDataMap["live_uid"] = showGiftResult.liveUid
        reportDataMap["host_uid"] = showGiftResult.hostUid
        reportDataMap["anchor_live_id"] = showGiftResult.anchorLiveId
        reportDataMap["result"] = showGiftResult.result
        return reportDataMap
    }



    /**
     * 送礼结果上报：点击送礼请求结果
     * 快速点击时可能会有多个上报。
     */
    fun reportGiftPresentResult(
        ri: RoomInfo, gm: GiftMessage,
        balanceChange: Long, result: String, errCode: String = "", errMsg: String = ""
    ) {
        // Unlike the panel event, ids are passed as numbers, not strings, and a missing live room
        // or owner stays null. errCode and errMsg default to empty strings here, so the nullable
        // data class fields receive "" unless the caller passes something else.
        VideoReport.reportEvent(
            "event_send_gift_result",
            fillPresentGiftInfo(
                PresentGiftResult(
                    bbgRoomId = ri.room_id.toLong(),
                    liveRoomId = ri.live_info?.room_id,
                    bbgUid = loginService.getLoginAccountWrapper().videoUserId,
                    liveUid = MiniLiveLoginHelper.getLiveUid(),
                    anchorBbgId = ri.owner?.uid,
                    anchorLiveId = ri.owner?.live_uid,
                    giftId = gm.mGiftId,
                    giftName = gm.mGiftName,
                    giftNum = gm.mGiftNum,
                    giftComboCount = gm.mComboCount,
                    comboSeq = gm.mComboSeq,
                    balanceChange = balanceChange,
                    result = result,
                    errCode = errCode,
                    errMsg = errMsg
                )
            )
        )
    }

    /**
     * Copies every PresentGiftResult field into the map one to one. The only rename is
     * anchorBbgId, which goes under host_uid, the key the other events use for the owner's uid.
     */
    private fun fillPresentGiftInfo(result: PresentGiftResult): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        map["bbg_roomid"] = result.bbgRoomId
        map["live_room_id"] = result.liveRoomId
        map["bbgtd_account_vuid"] = result.bbgUid
        map["live_uid"] = result.liveUid
        map["host_uid"] = result.anchorBbgId
        map["anchor_live_id"] = result.anchorLiveId
        map["gift_id"] = result.giftId
        map["gift_name"] = result.giftName
        map["gift_num"] = result.giftNum
        map["gift_combo_count"] = result.giftComboCount
        map["balance_change"] = result.balanceChange
        map["combo_seq"] = result.comboSeq
        map["result"] = result.result
        map["error_code"] = result.errCode
        map["error_msg"] = result.errMsg

        return map

    }

    /**
     * 上报礼物入口状态
     */
    fun reportGiftEntryStatus(giftEntryStatus: GiftEntryStatus) {
        // The map is built at call time, so the login and live uids reflect the session at the
        // moment of reporting.
        VideoReport.reportEvent(
            "event_gift_entry_status",
            fillGiftEntryStatus(giftEntryStatus)
        )
    }

    /**
     * 根据要上报的数据进行组装
     */
    private fun fillGiftEntryStatus(giftEntryStatus: GiftEntryStatus): Map<String, Any?> {
        val reportDataMap = mutableMapOf<String, Any?>()
        // roomInfo may be null. In that case the room, owner, game and mode values all become
        // null, but the user ids and the entry flags are still reported.
        val roomInfo = giftEntryStatus.roomInfo
        reportDataMap["bbg_roomid"] = roomInfo?.room_id
        reportDataMap["live_room_id"] = roomInfo?.live_info?.room_id
        reportDataMap["bbgtd_account_vuid"] = loginService.getLoginAccountWrapper().videoUserId
        reportDataMap["live_uid"] = MiniLiveLoginHelper.getLiveUid()
        reportDataMap["host_uid"] = roomInfo?.owner?.uid
        reportDataMap["anchor_live_id"] = roomInfo?.owner?.live_uid
        reportDataMap["game_id"] = roomInfo?.game_info?.game_id
        reportDataMap["mode_id"] = roomInfo?.game_info?.game_mode?.toString()
        reportDataMap["is_show_gift_entry "] = giftEntryStatus.isShowGiftEntry
        reportDataMap["is_host"] = giftEntryStatus.isRoomOwner
        reportDataMap["have_gift_entry"] = giftEntryStatus.haveGiftEntry
        reportDataMap["is_gift_info_list_empty"] = giftEntryStatus.isGiftInfoListNullOrEmpty
        // Only the enum's value is reported, and it is null when adultType is unset.
        reportDataMap["adult_type"] = giftEntryStatus.adultType?.value
        return reportDataMap
    }

}
