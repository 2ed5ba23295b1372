/*
 * Mutable snapshot of a room's gift entry state, whose fields parallel the entry-status report
 * keys in GiftReportConstant.
 */
package com.tencent.bbg.gift.report

import com.tencent.trpcprotocol.bbg.game_hope.game_hope.AdultType
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo

data class GiftEntryStatus(
    var isShowGiftEntry: Boolean = false,
    var roomInfo: RoomInfo? = null,
    var isRoomOwner: Boolean? = null,
    var haveGiftEntry: Boolean? = null,
    var isGiftInfoListNullOrEmpty: Boolean = true,
    var adultType: AdultType? = null
)
