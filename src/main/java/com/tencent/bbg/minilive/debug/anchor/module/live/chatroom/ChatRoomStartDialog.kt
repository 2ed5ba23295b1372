/*
 * Bottom-sheet dialog that inflates a layout with one start button and forwards the button's click
 * to an optional OnStartClickListener. It also reports the click and the created view to the video
 * report collectors. The height is fixed at 300dp, converted to pixels for the current context.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live.chatroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.common.BaseBottomDialog
import com.tencent.falco.utils.UIUtil
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

/**
 * 开始聊天室的底部弹窗
 */
class ChatRoomStartDialog : BaseBottomDialog() {

    private var containerView: View? = null
    private var tvStartChatRoom: TextView? = null
    private var onStartClickListener: OnStartClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        containerView = inflater.inflate(R.layout.dialog_chat_room_start, container, false)
        tvStartChatRoom = containerView!!.findViewById(R.id.tv_start_chat_room)
        // The listener field is read only when the click happens, so it can be set before or after
        // the view exists. When it is null, only the callback is skipped and the click is still
        // reported.
        tvStartChatRoom!!.setOnClickListener { v: View? ->
            if (onStartClickListener != null) {
                onStartClickListener!!.onStartClick()
            }
            EventCollector.getInstance().onViewClicked(v)
        }
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, containerView)
        return containerView
    }

    override fun getDialogHeight(): Int {
        return UIUtil.dp2px(context, 300f)
    }

    interface OnStartClickListener {
        fun onStartClick()
    }

    fun setOnStartClickListener(listener: OnStartClickListener?) {
        this.onStartClickListener = listener
    }
}
