/*
 * Unread counter for a paused chat list, shown as a popup at the bottom-start of the window that
 * holds the list. The layout depends on whether the chat scene is in-room. Tapping the popup, or
 * scrolling the list to its end, clears the count. show and dismiss share unReadCount and
 * forceHidden: a forced dismiss keeps the count and blocks plain shows until a forced show.
 * scrollToLatest also resumes the controller and scrolls to the bottom.
 */
package com.tencent.bbg.danmu.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.danmu.chat.LiteLiveListView
import com.tencent.bbg.danmu.chat.MOnScrollListener
import com.tencent.bbg.danmu.component.ChatViewController
import com.tencent.bbg.danmu.databinding.UnReadDanmuInGameWindowBinding
import com.tencent.bbg.danmu.databinding.UnReadDanmuWindowBinding

/**
 * 未读弹幕提示: 公屏暂停滚动时, 在列表底部显示未读条数, 点击后回到最新消息
 */
class UnReadComponent(
    private val listView: LiteLiveListView,
    private val controller: ChatViewController,
    chatScenes: IRoomChatService.ChatScenes
) {
    private val countView: TextView
    private val window: PopupWindow
    /**
     * The last count given to show; it is kept across a forced dismiss and reset to 0 by a plain
     * one.
     */
    private var unReadCount = 0

    // 被外部(如弹起键盘)强制隐藏时, 普通的 show 不再弹出
    private var forceHidden = false

    init {
        val inflater = LayoutInflater.from(listView.context)
        val root: View
        if (chatScenes == IRoomChatService.ChatScenes.IN_ROOM) {
            val binding = UnReadDanmuWindowBinding.inflate(inflater)
            root = binding.root
            countView = binding.danmuMsgCount
        } else {
            val binding = UnReadDanmuInGameWindowBinding.inflate(inflater)
            root = binding.root
            countView = binding.danmuMsgCount
        }
        root.setOnClickListener { scrollToLatest() }
        // The popup is not focusable, so it does not take input focus away from the list or the
        // keyboard.
        window = PopupWindow(
            root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
        listView.addOnScrollListener(object : MOnScrollListener() {
            override fun onScroll(view: View?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // 滑到底部即已读
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    dismiss(false)
                }
            }
        })
    }

    /**
     * @param count 未读条数, null 表示沿用上次的条数
     * @param force 为 true 时解除强制隐藏
     */
    fun show(count: Int?, force: Boolean) {
        if (count != null) {
            unReadCount = count
        }
        if (force) {
            forceHidden = false
        }
        if (unReadCount <= 0 || forceHidden) {
            return
        }
        countView.text = unReadCount.toString()
        // showAtLocation needs the list to be attached to a window; until then only the text is
        // updated, and a later show retries.
        if (!window.isShowing && listView.windowToken != null) {
            window.showAtLocation(listView, Gravity.BOTTOM or Gravity.START, 0, 0)
        }
    }

    /**
     * @param force 为 true 时只隐藏并保留未读条数, 直到下一次 show(force = true)
     */
    fun dismiss(force: Boolean) {
        if (force) {
            forceHidden = true
        } else {
            // A plain dismiss marks everything as read, so a later show(null, ...) stays hidden.
            unReadCount = 0
        }
        if (window.isShowing) {
            window.dismiss()
        }
    }

    fun scrollToLatest() {
        // The count is cleared before the controller resumes and scrolls, so the popup is already
        // gone when the list reaches the bottom.
        dismiss(false)
        controller.setPause(false)
        controller.scrollToBottom()
    }
}
