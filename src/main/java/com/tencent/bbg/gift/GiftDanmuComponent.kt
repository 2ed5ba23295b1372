/*
 * Keeps a vertical LinearLayout of at most MAX_ROWS rows inside a FrameLayout. Each local gift
 * message either refreshes the row whose key matches it or adds a new row, evicting the oldest row
 * when full. Every row owns a hide Runnable on a main-looper Handler that is re-posted on each
 * refresh. init must run first, because setContainer and respondToLocalGiftMessage return at once
 * while list is null. release cancels all pending hides and detaches the list.
 */
package com.tencent.bbg.gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.gift.databinding.ItemGiftDanmuListBinding
import com.tencent.bbg.logger.Logger
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage

/**
 * 礼物弹幕：在容器里逐条显示送出的连击礼物（头像、昵称、礼物、数量），同一连击只占一行并刷新数量，
 * 一行在最后一次刷新后停留 [SHOW_TIME] 毫秒。
 */
class GiftDanmuComponent {

    companion object {
        private const val TAG = "GiftDanmuComponent"
        private const val MAX_ROWS = 2
        private const val SHOW_TIME = 3000L
    }

    /**
     * key is the combo key built in respondToLocalGiftMessage, and hide removes this same row when
     * it runs.
     */
    private class Row(val key: String, val binding: ItemGiftDanmuListBinding, val hide: Runnable)

    private var context: Context? = null
    private var giftServiceInterface: GiftServiceInterface? = null
    private var roomChatService: IRoomChatService? = null
    private var list: LinearLayout? = null
    private val rows = ArrayList<Row>()
    private val handler = Handler(Looper.getMainLooper())

    fun init(
        container: FrameLayout,
        context: Context,
        giftServiceInterface: GiftServiceInterface,
        roomChatService: IRoomChatService
    ) {
        this.context = context
        this.giftServiceInterface = giftServiceInterface
        this.roomChatService = roomChatService
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        setContainer(container)
    }

    fun setContainer(container: FrameLayout) {
        val rowList = list ?: return
        (rowList.parent as? FrameLayout)?.removeView(rowList)
        container.addView(rowList)
    }

    fun respondToLocalGiftMessage(giftMessage: GiftMessage) {
        val rowList = list ?: return
        // For example, uid 42 sending gift 7 in combo 3 gives "42_7_3", and a later message with
        // the same three values updates that row instead of adding one.
        val key = "${giftMessage.mPlayUid}_${giftMessage.mGiftId}_${giftMessage.mComboSeq}"
        Logger.i(TAG, "respondToLocalGiftMessage key=$key num=${giftMessage.mGiftNum}")
        var row = rows.find { it.key == key }
        if (row == null) {
            // With MAX_ROWS at 2, a third distinct key removes rows.first(), the oldest row added,
            // and cancels its pending hide.
            if (rows.size >= MAX_ROWS) {
                removeRow(rows.first())
            }
            val binding = ItemGiftDanmuListBinding.inflate(LayoutInflater.from(rowList.context), rowList, false)
            // lateinit lets the Runnable refer to the Row that holds it; the variable is read only
            // when the Runnable runs, after it has been assigned.
            lateinit var newRow: Row
            newRow = Row(key, binding, Runnable { removeRow(newRow) })
            row = newRow
            rows.add(row)
            rowList.addView(binding.root)
        }
        row.binding.giftDanmu.giftMessage = giftMessage
        // Removing before posting keeps at most one pending hide per row, so each refresh restarts
        // the 3000 ms countdown.
        handler.removeCallbacks(row.hide)
        handler.postDelayed(row.hide, SHOW_TIME)
    }

    private fun removeRow(row: Row) {
        handler.removeCallbacks(row.hide)
        rows.remove(row)
        list?.removeView(row.binding.root)
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
        rows.clear()
        list?.let { (it.parent as? FrameLayout)?.removeView(it) }
        // With list set to null, later calls to setContainer and respondToLocalGiftMessage return
        // early until init runs again.
        list = null
        context = null
        giftServiceInterface = null
        roomChatService = null
    }
}
