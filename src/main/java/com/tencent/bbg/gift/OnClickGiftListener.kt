/*
 * Callbacks for a gift panel: a combo-send tap at an optional point, the end of a combo send with
 * its counts, and selecting a gift item.
 */
package com.tencent.bbg.gift

import android.graphics.PointF
import android.view.View
import android.widget.AdapterView
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp

interface OnClickGiftListener {

    fun onClickSendCombGift(pointF: PointF?): Boolean

    fun onSendCombGiftOver(
        sendCount: Int,
        sendTimeSeq: Long,
        giftCount: Long,
        allOver: Boolean
    )

    fun onSelectedItem(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
        info: GiftInfoRsp?
    )
}
