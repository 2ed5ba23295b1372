package com.tencent.bbg.roomlive.report

import com.tencent.bbg.report.IReportElement
import com.tencent.bbg.report.ext.toReportString
import java.util.HashMap

/**
 * 房间上报元素
 */
sealed class RoomReportElement(override val elementId: String) : IReportElement {

    /**
     * Each element has its own map, filled once in its subclass init.
     */
    override val params: HashMap<String, Any> = HashMap()

    /**
     * 座位信息
     */
    class Seat(isSeated: Boolean,itemIdx: Int): RoomReportElement("seat") {
        init {
            // Booleans are stored as their report string form, not as raw Boolean.
            params["is_seated"] = isSeated.toReportString()
            params["item_idx"] = itemIdx
        }
    }

    /**
     * 赛事信息卡片
     */
    class MatchInfoCard(cardId: String?, cardType: String, itemIdx: Int): RoomReportElement("matchinfo_card") {
        init {
            // cardId may be null and is then put as "", so the key is always present.
            params["card_id"] = cardId ?: ""
            params["card_type"] = cardType
            params["item_idx"] = itemIdx
        }
    }
}
