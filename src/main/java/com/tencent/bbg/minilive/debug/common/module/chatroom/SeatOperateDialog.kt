/*
 * Shows a bottom dialog of actions on a chat room seat's user: toggling mute and disconnecting.
 * The host supplies a SeatDialogAdapter through setSeatOperateAdapter, and this must happen before
 * onCreate, because the mute state is read there once and the title is set while the view is
 * created. Each click is passed to the adapter and then dismisses the dialog. With no adapter set,
 * the mute label defaults to muting and clicks only dismiss.
 */
package com.tencent.bbg.minilive.debug.common.module.chatroom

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

class SeatOperateDialog : BaseBottomDialog(), View.OnClickListener {
    /**
     * Callbacks the dialog uses to read the user's state and carry out the chosen action; the
     * dialog holds no seat data of its own.
     */
    interface SeatDialogAdapter {
        fun isMute(): Boolean
        fun getUserName(): String?
        fun operateMute(mute: Boolean)
        fun showUserInfo()
        fun disconnect()
    }

    private var adapter: SeatDialogAdapter? = null
    /**
     * Snapshot of isMute taken in onCreate; it does not follow later changes while the dialog is
     * open.
     */
    private var currentMute = false

    /**
     * Fixed height of 160 dp, converted to pixels.
     */
    override fun getDialogHeight(): Int =
        UIUtil.dp2px(context, 80F * 2)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentMute = adapter?.isMute() == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.seat_operate_dialog, container, false)
        initView(view)
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, view)
        return view
    }

    private fun initView(containerView: View) {
        containerView.findViewById<TextView>(R.id.tv_option_mute).apply {
            setOnClickListener(this@SeatOperateDialog)
            // If the user was muted, the option offers unmuting, and clicking it calls
            // operateMute(false).
            text = if (currentMute) {
                getString(R.string.cancel_mute)
            } else {
                getString(R.string.chat_room_mute_user)
            }
        }

        containerView.findViewById<TextView>(R.id.tv_option_title).apply {
            adapter?.let {
                text = this@SeatOperateDialog.resources.getString(R.string.operate_seat_title, it.getUserName())
            }

        }

        containerView.findViewById<View>(R.id.tv_dialog_disconnect).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when {
            v.id == R.id.tv_option_mute -> {
                adapter?.operateMute(currentMute.not())
                dismissAllowingStateLoss()
            }
            v.id == R.id.tv_dialog_disconnect -> {
                adapter?.disconnect()
                dismissAllowingStateLoss()
            }
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    fun setSeatOperateAdapter(adapter: SeatDialogAdapter?) {
        this.adapter = adapter
    }

}
