/*
 * Converts multi-chat-room protocol messages into the SDK's business-info objects.
 * convertMultiLinkMicInfo is the entry point: it builds the room-level object and fills three seat
 * lists from the anchor and audience layouts. Seats whose vtype is not 1 get their anchor by uid
 * lookup through convertAnchorInfo. Seats with vtype 1 are matched against the virtual-anchor map
 * values and converted together with their stream info. The event-action and fail-list converters
 * both reuse convertAnchorBasicInfo, and the object keeps no state of its own between calls.
 */
package com.tencent.ilivesdk.multilinkmicservice

import android.annotation.SuppressLint
import com.tencent.ilivesdk.multilinkmicserviceinterface.AccompanyWatchStreamInfo
import com.tencent.ilivesdk.multilinkmicserviceinterface.AccompanyWatchStreamItem
import com.tencent.ilivesdk.multilinkmicserviceinterface.ActionBizInfo
import com.tencent.ilivesdk.multilinkmicserviceinterface.AnchorBasicBizInfo
import com.tencent.ilivesdk.multilinkmicserviceinterface.AnchorBizInfo
import com.tencent.ilivesdk.multilinkmicserviceinterface.FailBizInfo
import com.tencent.ilivesdk.multilinkmicserviceinterface.MultiLinkMicBizInfo
import com.tencent.ilivesdk.multilinkmicserviceinterface.SeatBizInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.AnchorBasicInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.EventActionInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiAnchorInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatroomInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatroomStreamInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiChatroomVAnchorInfo
import com.tencent.trpcprotocol.ilive.common.multi_chat_room.multiChatRoom.MultiLayoutInfo
import com.tencent.trpcprotocol.ilive.multi_chat_room_svr.multi_chat_room_svr.multiChatRoomSvr.FailInfo

object MultiLinkMicConvertHelper {

    /**
     * Returns null unless both anchorLayout and anchorInfos are present. Otherwise each of the
     * three lists is built independently, so any one of them can still be null when its own layout
     * or map is missing.
     */
    @SuppressLint("WrongConstant")
    fun convertMultiLinkMicInfo(multiChatroomInfo: MultiChatroomInfo?): MultiLinkMicBizInfo? {
        var multiLinkMicBizInfo: MultiLinkMicBizInfo? = null
        if (multiChatroomInfo?.anchorLayout != null && multiChatroomInfo.anchorInfos != null) {
            multiLinkMicBizInfo = MultiLinkMicBizInfo()
            // playMode is stored as its enum number rather than the enum itself.
            multiLinkMicBizInfo.playMode = multiChatroomInfo.playMode.number
            multiLinkMicBizInfo.chatType = multiChatroomInfo.roomTypeValue
            multiLinkMicBizInfo.width = multiChatroomInfo.anchorLayout.videoWidth
            multiLinkMicBizInfo.height = multiChatroomInfo.anchorLayout.videoHeight
            multiLinkMicBizInfo.seatList = buildSeatInfoList(
                multiChatroomInfo.anchorLayout,
                multiChatroomInfo.anchorInfos
            )
            // Uses the audience layout but the same anchor map as seatList, so the same anchor can
            // appear in both lists with its own position.
            multiLinkMicBizInfo.seatListExceptInvite = buildSeatInfoList(
                multiChatroomInfo.audienceLayout,
                multiChatroomInfo.anchorInfos
            )
            // Virtual seats come only from the anchor layout; the audience layout is never scanned
            // for them.
            multiLinkMicBizInfo.virtualSeatList = buildVirtualSeatInfoList(
                multiChatroomInfo.anchorLayout,
                multiChatroomInfo.vanchorInfosMap
            )
        }
        return multiLinkMicBizInfo
    }


    /**
     * Returns null if the layout or the map is missing, and an empty list if the layout has no
     * seats. Seats with vtype 1 are skipped here and handled by buildVirtualSeatInfoList.
     */
    @SuppressLint("WrongConstant")
    private fun buildSeatInfoList(
        multiLayoutInfo: MultiLayoutInfo?,
        anchorInfoMap: Map<Long, MultiAnchorInfo>?
    ): List<SeatBizInfo>? {
        if (multiLayoutInfo == null || anchorInfoMap == null) {
            return null
        }
        val seatList = mutableListOf<SeatBizInfo>()
        multiLayoutInfo.seatListList.forEach {
            // Seats with vtype 1 belong to the virtual seat list
            if (it.vtypeValue == 1) {
                return@forEach
            }
            val seatBizInfo = SeatBizInfo()
            seatBizInfo.width = it.layout.width
            seatBizInfo.height = it.layout.height
            seatBizInfo.x = it.layout.x
            seatBizInfo.y = it.layout.y
            seatBizInfo.safeMargin = multiLayoutInfo.safeMargin
            seatBizInfo.mixInputType = it.layout.mixInputType

            // A uid that is absent from the map still yields a seat, with a null anchorInfo,
            // because convertAnchorInfo returns null for null input.
            val anchorInfo = anchorInfoMap[it.uid]
            seatBizInfo.anchorInfo = convertAnchorInfo(anchorInfo)

            seatList.add(seatBizInfo)
        }
        return seatList
    }

    /**
     * The map is keyed by String, but seats are matched by scanning its values for basicInfo.uid
     * equal to the seat uid. The cost is therefore seats times map size.
     */
    @SuppressLint("WrongConstant")
    private fun buildVirtualSeatInfoList(
        multiLayoutInfo: MultiLayoutInfo?,
        virtualAnchorInfoMap: MutableMap<String, MultiChatroomVAnchorInfo>?,
    ): List<SeatBizInfo>? {
        if (multiLayoutInfo == null || virtualAnchorInfoMap == null) {
            return null
        }
        val seatList = mutableListOf<SeatBizInfo>()
        multiLayoutInfo.seatListList.forEach {
            // Only seats with vtype 1 are virtual seats
            if (it.vtypeValue != 1) {
                return@forEach
            }
            val seatBizInfo = SeatBizInfo()
            seatBizInfo.width = it.layout.width
            seatBizInfo.height = it.layout.height
            seatBizInfo.x = it.layout.x
            seatBizInfo.y = it.layout.y
            seatBizInfo.safeMargin = multiLayoutInfo.safeMargin
            seatBizInfo.mixInputType = it.layout.mixInputType
            for (info in virtualAnchorInfoMap.values) {
                if (info.basicInfo.uid == it.uid) {
                    seatBizInfo.anchorInfo = convertVirtualAnchorInfo(info)
                    // The first matching value wins. If nothing matches, anchorInfo keeps the
                    // default that the SeatBizInfo constructor gives it.
                    break
                }
            }
            seatList.add(seatBizInfo)
        }
        return seatList
    }

    /**
     * Copies identity, room, state and mute fields. userType, subId, streamInfo and strRoomId are
     * not set by this conversion.
     */
    @SuppressLint("WrongConstant")
    fun convertAnchorInfo(multiAnchorInfo: MultiAnchorInfo?): AnchorBizInfo? {
        if (multiAnchorInfo == null) {
            return null
        }
        val anchorBizInfo = AnchorBizInfo()
        anchorBizInfo.uid = multiAnchorInfo.basicInfo.uid
        anchorBizInfo.businessUid = multiAnchorInfo.basicInfo.businessUid
        anchorBizInfo.avatar = multiAnchorInfo.basicInfo.avatar
        anchorBizInfo.nickname = multiAnchorInfo.basicInfo.nick
        anchorBizInfo.roomId = multiAnchorInfo.basicInfo.roomId
        anchorBizInfo.anchorState = multiAnchorInfo.anchorStateValue
        anchorBizInfo.isMute = multiAnchorInfo.isMute
        return anchorBizInfo
    }


    /**
     * Unlike convertAnchorInfo, this sets no nickname, avatar or businessUid. Instead it takes
     * vtype as userType, trtcRoomId as strRoomId and builds the stream info.
     */
    @SuppressLint("WrongConstant")
    fun convertVirtualAnchorInfo(multiAnchorInfo: MultiChatroomVAnchorInfo?): AnchorBizInfo? {
        if (multiAnchorInfo == null) {
            return null
        }
        val anchorBizInfo = AnchorBizInfo()
        anchorBizInfo.uid = multiAnchorInfo.basicInfo.uid
        anchorBizInfo.anchorState = multiAnchorInfo.anchorStateValue
        anchorBizInfo.userType = multiAnchorInfo.basicInfo.vtypeValue
        anchorBizInfo.subId = multiAnchorInfo.basicInfo.subId

        val list: MutableList<MultiChatroomStreamInfo> = multiAnchorInfo.streamInfosList
        anchorBizInfo.streamInfo = getWatchStreamInfo(list)
        anchorBizInfo.strRoomId = multiAnchorInfo.basicInfo.trtcRoomId
        return anchorBizInfo
    }

    /**
     * Always returns an object, never null. For an empty list, the item list is empty and the
     * shared fields keep their constructor defaults.
     */
    private fun getWatchStreamInfo(streamsInfo: MutableList<MultiChatroomStreamInfo>): AccompanyWatchStreamInfo {
        val watchStreamInfo = AccompanyWatchStreamInfo()
        watchStreamInfo.accompanyWatchStreamItemList = mutableListOf()
        // If the element at index 0 is null, it is skipped, and the shared fields are then never
        // filled, even when later streams exist. For example, streams [A, B] give shared fields
        // from A and two items, A and B.
        streamsInfo.forEachIndexed() { index, streamInfo ->
            if (streamInfo != null) {
                // The first stream carries the shared watch info
                if (index == 0) {
                    watchStreamInfo.watchStreamType =
                        streamInfo.contentAttrMap.get(0) ?: 0
                    if (streamInfo.ext != null) {
                        watchStreamInfo.pushExtData = streamInfo.ext!!.toStringUtf8()
                    }
                    watchStreamInfo.bgUrl = streamInfo.bgUrl
                    watchStreamInfo.videoId = streamInfo.contentId
                    watchStreamInfo.contentAttrMap = streamInfo.contentAttrMap
                }

                // Every non-null stream, including the first, adds one item, so the items follow
                // the order of the input list.
                val item = AccompanyWatchStreamItem()
                item.streamId = streamInfo.streamId
                item.videoId = streamInfo.contentId
                item.cameraId = streamInfo.cameraId
                item.contentType = streamInfo.contentAttrMap.get(1) ?: 0
                item.taskId = streamInfo.taskId
                watchStreamInfo.accompanyWatchStreamItemList.add(item)
            }
        }
        return watchStreamInfo
    }

    /**
     * Copies only uid, businessUid, avatar and nickname; unlike convertAnchorInfo, it sets no room
     * or state fields.
     */
    private fun convertAnchorBasicInfo(anchorBasicInfo: AnchorBasicInfo?): AnchorBasicBizInfo? {
        if (anchorBasicInfo == null) {
            return null
        }
        val anchorBizInfo = AnchorBasicBizInfo()
        anchorBizInfo.uid = anchorBasicInfo.uid
        anchorBizInfo.businessUid = anchorBasicInfo.businessUid
        anchorBizInfo.avatar = anchorBasicInfo.avatar
        anchorBizInfo.nickname = anchorBasicInfo.nick
        return anchorBizInfo
    }

    /**
     * Returns null only when the event itself is null. A missing anchorInfo inside it still
     * produces an ActionBizInfo with a null anchor, and the timeout is passed through unchanged.
     */
    fun convertEventActionInfo(eventActionInfo: EventActionInfo?): ActionBizInfo? {
        if (eventActionInfo == null) {
            return null
        }
        return ActionBizInfo(convertAnchorBasicInfo(eventActionInfo.anchorInfo), eventActionInfo.timeout)
    }

    /**
     * A null list gives null and an empty list gives an empty list. Otherwise there is one
     * FailBizInfo per entry, in the same order, and the reason is copied unchanged.
     */
    fun convertFailInfoList(failInfos: MutableList<FailInfo>?): MutableList<FailBizInfo>? {
        if (failInfos == null) {
            return null
        }
        val failBizInfos = mutableListOf<FailBizInfo>()
        for (failInfo in failInfos) {
            val failBizInfo = FailBizInfo()
            failBizInfo.anchorInfo = convertAnchorBasicInfo(failInfo.anchorInfo)
            failBizInfo.reason = failInfo.reason
            failBizInfos.add(failBizInfo)
        }
        return failBizInfos
    }
}
