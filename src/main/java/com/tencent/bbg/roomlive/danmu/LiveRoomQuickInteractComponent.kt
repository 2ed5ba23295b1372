/*
 * Builds a live room's quick interaction bar: a horizontal list of QuickInput items at the bottom
 * of a given FrameLayout, where a tap sends the item's text through IRoomChatService.
 * initViewComponent must run first, because it creates the binding that the lazily built adapter
 * reads. updateDanMuData then fills or clears the list. A quick voice tap also starts a countdown
 * that a main-looper Handler lowers once a second and pushes into the adapter.
 */
package com.tencent.bbg.roomlive.danmu

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.quickvoice.QuickInput
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.databinding.FragmentRoomLiveQuickInteractBinding
import com.tencent.bbg.roomlive.game.adapter.BaseGameListAdapter
import com.tencent.bbg.roomlive.model.livestream.game.adapter.GameListItemDecoration
import com.tencent.bbg.utils.common.topx
import kotlinx.coroutines.ObsoleteCoroutinesApi

/**
 * 直播间快捷互动条: 热评与快捷语音, 点击即发送
 */
@ObsoleteCoroutinesApi
class LiveRoomQuickInteractComponent(private val roomChatService: IRoomChatService) {
    companion object {
        private const val TAG = "LiveRoomQuickInteractComponent"
        private const val DEFAULT_ITEM_PADDING = 6
        private const val MSG_COUNT_DOWN = 1
        /**
         * Starting value of the countdown after a quick voice tap, counted down in one-second
         * ticks.
         */
        private const val FREEZE_INTERVAL = 3
    }

    /**
     * Set only by initViewComponent. Reaching quickAdapter or initRecycleView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRoomLiveQuickInteractBinding
    /**
     * Seconds left in the countdown. The click listener writes it and the main-looper handler
     * reads and lowers it.
     */
    internal var countdownNum: Int = 0

    internal val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Worked example: a voice tap sets 3, and the first tick lowers it to 2 and schedules
            // the next. Later ticks show 1 and then 0. The tick that finds 0 shows 0 again and
            // schedules nothing, which ends the chain.
            if (msg.what == MSG_COUNT_DOWN) {
                if (countdownNum > 0) {
                    countdownNum--
                    sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000)
                }
                quickAdapter.setCountdownNum(countdownNum)
                quickAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Built on first access in initRecycleView, after binding is set. The adapter gets the
     * RecyclerView and a listener that sends the tapped item.
     */
    private val quickAdapter: LiveRoomQuickInteractAdapter by lazy {
        val adapter = LiveRoomQuickInteractAdapter(binding.roomLiveStreamDanmuList)
        adapter.setDeduplicateClick(false)
        adapter.setClickListener(object : BaseGameListAdapter.GameItemClickListener<QuickInput> {
            override fun onItemClick(itemInfo: QuickInput?, position: Int) {
                val content = itemInfo?.text
                // A null item, or a null or empty text, sends nothing and starts no countdown.
                if (content.isNullOrEmpty()) {
                    return
                }
                // type 1 是快捷语音, 发送后显示 FREEZE_INTERVAL 秒倒计时
                if (itemInfo.type == 1) {
                    Logger.i(TAG, "send quick voice, voiceId is ${itemInfo.voiceId}")
                    countdownNum = FREEZE_INTERVAL
                    handler.sendEmptyMessage(MSG_COUNT_DOWN)
                    roomChatService.sendMessage(
                        msg = content,
                        messageType = 1,
                        voiceId = itemInfo.voiceId,
                        danmuType = IRoomChatService.DanmuType.QUICK_VOICE
                    )
                } else {
                    Logger.i(TAG, "send quick danmu, content is $content")
                    roomChatService.sendMessage(
                        msg = content,
                        messageType = 1,
                        voiceId = -1,
                        danmuType = IRoomChatService.DanmuType.QUICK_TXT
                    )
                }
            }
        })
        adapter
    }

    fun initViewComponent(rootLayout: FrameLayout) {
        // Inflated without a parent, so the params below set its size and place: full width, its
        // own height, pinned to the bottom of rootLayout.
        binding = FragmentRoomLiveQuickInteractBinding.inflate(LayoutInflater.from(rootLayout.context))
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = Gravity.BOTTOM
        }
        rootLayout.addView(binding.root, layoutParams)
        ReportHelper.setModParams(binding.root, ReportModule.TypeIn())
        initRecycleView(rootLayout.context)
    }

    private fun initRecycleView(context: Context) {
        binding.roomLiveStreamDanmuList.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            addItemDecoration(GameListItemDecoration(DEFAULT_ITEM_PADDING.topx()))
            // With no item animator, the full refresh on each countdown tick redraws items without
            // change animations.
            itemAnimator = null
            adapter = quickAdapter
        }
    }

    @MainThread
    fun updateDanMuData(listData: List<QuickInput>?) {
        // A null or empty list clears the adapter instead of passing an empty list on.
        if (listData.isNullOrEmpty()) {
            quickAdapter.cleanAllData()
        } else {
            quickAdapter.updateList(listData)
        }
    }
}
