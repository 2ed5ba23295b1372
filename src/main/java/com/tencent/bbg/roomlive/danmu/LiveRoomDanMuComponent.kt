/*
 * Builds and drives the live-room danmu input panel. initViewComponent inflates the layout into a
 * host FrameLayout, wires the click, text and report hooks, and sets up a horizontal list of quick
 * inputs that updateDanMuData fills. Tapping a quick item or the send button routes text through
 * sendMessageAndClose to the chat service, which then hides the keyboard and clears the field. The
 * panel's visibility follows the keyboard through a global layout listener, but only after
 * showKeyboard has set isClickDanmuInput, so a keyboard opened elsewhere leaves the panel hidden.
 * initViewComponent must run first, because the lazy adapter and the layout listener both read the
 * lateinit binding.
 */
package com.tencent.bbg.roomlive.danmu

import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.quickvoice.QuickInput
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveDanmuBinding
import com.tencent.bbg.roomlive.game.adapter.BaseGameListAdapter
import com.tencent.bbg.roomlive.model.livestream.game.adapter.GameListItemDecoration
import com.tencent.bbg.roomlive.util.KeyBoardUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.common.topx
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.falco.utils.KeyboardUtil
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ObsoleteCoroutinesApi
class LiveRoomDanMuComponent(private val roomChartService: IRoomChatService) {
    companion object {
        private const val TAG = "LiveRoomDanMuComponent"
        const val DEFAULT_ITEM_PADDING = 6
        private const val MSG_COUNT_DOWN = 1
        /**
         * Length of the quick-voice countdown in ticks; each MSG_COUNT_DOWN message, sent one
         * second apart, takes one off.
         */
        private const val FREEZE_INTERVAL = 3
    }

    /**
     * True only while the panel is visible for a user-opened keyboard, so showUnRead fires once
     * per close instead of on every layout pass.
     */
    private var hasDanmuRootLayoutShow: Boolean = false
    /**
     * Raised by showKeyboard and cleared when the keyboard closes; a visible keyboard reveals the
     * panel only while this is true.
     */
    private var isClickDanmuInput: Boolean = false

    private lateinit var binding: FragmentRoomLiveDanmuBinding
    /**
     * Shared by the item click, which resets it to FREEZE_INTERVAL, and the handler, which counts
     * it down.
     */
    internal var countdownNum: Int = 0

    internal val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_COUNT_DOWN -> {
                    // Trace from 3: the ticks yield 2, 1 and 0, then one more tick finds 0 and
                    // stops rescheduling, so the adapter refreshes four times over three seconds.
                    if (countdownNum > 0) {
                        countdownNum--
                        sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000)
                    }
                    // The adapter is refreshed on every tick, including the last one at zero, so
                    // it always ends showing 0.
                    danMuAdapter.setCountdownNum(countdownNum)
                    danMuAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Lazy because it needs binding.roomLiveStreamDanmuList, which exists only after
     * initViewComponent has inflated the layout.
     */
    private val danMuAdapter: LiveRoomDanMuAdapter by lazy {
        val adapter = LiveRoomDanMuAdapter(binding.roomLiveStreamDanmuList)
        adapter.setDeduplicateClick(false)
        adapter.setClickListener(object : BaseGameListAdapter.GameItemClickListener<QuickInput> {
            override fun onItemClick(itemInfo: QuickInput?, position: Int) {
                val content = itemInfo?.text
                // Items with null or empty text are ignored, so nothing is sent and no countdown
                // starts.
                if (content.isNullOrEmpty()) {
                    return
                }

                // type 1 是快捷语音弹幕
                if (itemInfo?.type == 1) {
                    Logger.i(TAG, "send quick voice danmu by clicking item beyond danmu input panel, voiceId is ${itemInfo.voiceId}")
                    // The countdown starts before the send, so the first tick (3 to 2) runs at
                    // once and later ticks follow at one-second intervals.
                    countdownNum = FREEZE_INTERVAL
                    handler.sendEmptyMessage(MSG_COUNT_DOWN)
                    sendMessageAndClose(
                        inputText = content,
                        voiceId = itemInfo.voiceId,
                        danmuType = IRoomChatService.DanmuType.QUICK_VOICE
                    )

                } else {
                    Logger.i(TAG, "send quick danmu by clicking item beyond danmu input panel, content is $content")
                    sendMessageAndClose(
                        inputText = content,
                        voiceId = -1,
                        danmuType = IRoomChatService.DanmuType.QUICK_TXT
                    )
                }
            }
        })
        adapter
    }
    
    fun initViewComponent(rootLayout: FrameLayout) {
        binding = FragmentRoomLiveDanmuBinding.inflate(LayoutInflater.from(rootLayout.context))
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // With MATCH_PARENT in both directions, the bottom gravity only takes effect if the
            // inflated root ends up smaller than the host.
            this.gravity = Gravity.BOTTOM
        }
        rootLayout.addView(binding.root, layoutParams)
        // Report parameters are attached right after the view is added, and before the listeners
        // are wired.
        setReport(binding.root)
        initListener()
        initRecycleView(rootLayout.context)
    }

    private fun setReport(rootView: View) {
        VideoReport.traversePage(rootView)
        ReportHelper.setModParams(rootView, ReportModule.TypeIn())

        rootView.findViewById<View>(R.id.room_live_stream_danmu_send)?.let {
            ReportHelper.setElementIdWithParams(it, ReportElement.Button("send", "发送"))
        }
    }

    private fun initRecycleView(context: Context) {
        binding.roomLiveStreamDanmuList.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.setHasFixedSize(true)
            isLongClickable = false
            // 设置缓存的ViewHolder数量
            setItemViewCacheSize(2)
            // 设置item间距
            addItemDecoration(GameListItemDecoration(DEFAULT_ITEM_PADDING.topx()))
            // 禁用默认的item动画
            itemAnimator = null
            adapter = danMuAdapter
        }
    }

    private fun initListener() {
        // The send path reads the field trimmed, so whitespace-only input is never sent.
        binding.roomLiveStreamDanmuSend.setOnFilterClickListener { view ->
            if (isDanMuEnabled()) {
                val danmuContent = binding.roomLiveStreamDanmuText.text.toString().trim()
                if (danmuContent.isNotEmpty()) {
                    Logger.i(TAG, "send danmu from user input panel, content is $danmuContent")
                    sendMessageAndClose(inputText = danmuContent, voiceId = -1, danmuType = IRoomChatService.DanmuType.NORMAL_TXT)
                }
            }
            // The click is passed to the event collector whether or not a message was sent.
            EventCollector.getInstance().onViewClicked(view)
        }

        binding.roomLiveStreamDanmuText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field directly rather than s; the clear done in sendMessageAndClose
                // also lands here and restores the not-input background.
                if (binding.roomLiveStreamDanmuText.text.isNullOrEmpty()) {
                    binding.roomLiveStreamDanmuSend.background =
                        ResourceHelper.getDrawable(R.drawable.bg_room_live_send_not_input_btn)
                } else {
                    binding.roomLiveStreamDanmuSend.background = ResourceHelper.getDrawable(R.drawable.bg_room_live_send_btn)
                }
            }
        })

        // A tap on the panel's root area closes the keyboard; the layout listener then reacts and
        // hides the panel.
        binding.roomLiveStreamDanmuRootLayout.setOnFilterClickListener { view ->
            val curActivity = ActivityStackManager.getInstance().currentActivity
            if (curActivity is FragmentActivity) {
                val isShow = BbgKeyboardUtil.isKeyboardShown(curActivity)
                if (isShow) {
                    KeyboardUtil.hideKeyboard(curActivity)
                }
            }
            EventCollector.getInstance().onViewClicked(view)
        }
    }

    private fun isDanMuEnabled(): Boolean {
        ToastHelper.showToast("弹幕功能异常，请稍后重试", 3)
        return false
    }

    fun addRootTreeObserver(activity: FragmentActivity) {
        // It must be paired with removeRootTreeObserver on the same activity, and both pass the
        // same listener instance so the removal matches.
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(treeObserverListener)
    }

    fun removeRootTreeObserver(activity: FragmentActivity) {
        activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(treeObserverListener)
    }

    /**
     * Runs on every global layout of the activity's window, so it must be idempotent: it only
     * writes state when something differs.
     */
    private val treeObserverListener = ViewTreeObserver.OnGlobalLayoutListener {
        val curActivity = ActivityStackManager.getInstance().currentActivity
        if (curActivity is FragmentActivity) {
            val isShow = BbgKeyboardUtil.isKeyboardShown(curActivity)
            Logger.i(TAG, "OnGlobalLayoutListener $isShow")
            if (!isShow) {
                binding.roomLiveStreamDanmuRootLayout.visibility = View.GONE
                // The unread indicator is restored only if the panel had actually been shown, not
                // on every layout pass while the keyboard is closed.
                if (hasDanmuRootLayoutShow) {
                    isClickDanmuInput = false
                    hasDanmuRootLayoutShow = false
                    roomChartService.showUnRead()
                }

            } else {
                // The keyboard is open for some other input, so the panel stays hidden.
                if (!isClickDanmuInput) {
                    binding.roomLiveStreamDanmuRootLayout.visibility = View.GONE
                    return@OnGlobalLayoutListener
                }

                hasDanmuRootLayoutShow = true
                binding.roomLiveStreamDanmuRootLayout.visibility = View.VISIBLE
                binding.roomLiveStreamDanmuText.requestFocus()
                val keyBoardHeight = KeyBoardUtils.getKeyBoardRealHeight(curActivity)
                val layoutParams = binding.roomLiveStreamDanmuLayout.layoutParams as ConstraintLayout.LayoutParams
                // Setting layoutParams requests a new layout, which fires this listener again;
                // writing only when the margin differs prevents an endless relayout loop.
                if (layoutParams.bottomMargin != keyBoardHeight) {
                    layoutParams.bottomMargin = keyBoardHeight
                    binding.roomLiveStreamDanmuLayout.layoutParams = layoutParams
                }
            }
        }
    }

    @MainThread
    fun updateDanMuData(listData: List<QuickInput>?) {
        // Both null and an empty list clear the adapter instead of passing an empty list to
        // updateList.
        if (listData.isNullOrEmpty()) {
            danMuAdapter.cleanAllData()
        } else {
            danMuAdapter.updateList(listData)
        }
    }

    internal fun sendMessageAndClose(inputText: String, voiceId: Int, danmuType: IRoomChatService.DanmuType) {
        // All three send paths use messageType 1 and differ only in text, voiceId and danmuType.
        roomChartService.sendMessage(
            msg = inputText,
            messageType = 1,
            voiceId = voiceId,
            danmuType = danmuType
        )

        val curActivity = ActivityStackManager.getInstance().currentActivity
        if (curActivity is FragmentActivity) {
            KeyboardUtil.hideKeyboard(curActivity)
        }

        // Clearing the field triggers afterTextChanged, which switches the send button back to its
        // not-input background.
        binding.roomLiveStreamDanmuText.setText("")
    }

    fun showKeyboard(context: Context) {
        // The flag has to be set before the keyboard opens, so the next layout pass shows the
        // panel instead of hiding it.
        isClickDanmuInput = true
        roomChartService.dismissUnRead()
        binding.roomLiveStreamDanmuText.requestFocus()
        KeyBoardUtils.showKeyboard(context, binding.roomLiveStreamDanmuText)
    }

}
