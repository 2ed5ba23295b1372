/*
 * Shows a bottom dialog with one switch that displays and changes whether users need verification
 * to enter the chat, reading and writing the value through a ChatRoomSettingAdapter. The adapter
 * must be set before the view is created for the switch to show the current value. Without an
 * adapter the switch starts unchecked and toggling it changes nothing outside the dialog.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live.chatroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.common.BaseBottomDialog
import com.tencent.falco.utils.UIUtil
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

class ChatRoomSettingDialog : BaseBottomDialog() {

    private lateinit var switchNeedVerify: SwitchCompat

    private var adapter: ChatRoomSettingAdapter? = null
    private var containerView: View? = null

    interface ChatRoomSettingAdapter {
        /**
         * 是否需要用户进麦申请
         */
        fun enterChatNeedVerify(): Boolean
        fun setEnterChatNeedVerify(needVerify : Boolean)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        containerView = inflater.inflate(R.layout.dialog_chat_room_setting, container, false)

        switchNeedVerify = containerView!!.findViewById(R.id.switch_need_verify)
        if (adapter != null) {
            // Set before the listener is attached, so loading the initial value is not written
            // back to the adapter.
            switchNeedVerify.isChecked = adapter!!.enterChatNeedVerify()
        }
        switchNeedVerify.setOnCheckedChangeListener { buttonView, isChecked ->
            if (adapter != null) {
                adapter!!.setEnterChatNeedVerify(isChecked)
            }
            // The toggle is reported whether or not an adapter exists.
            EventCollector.getInstance().onCheckedChanged(buttonView, isChecked)
        }

        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, containerView)
        return containerView
    }

    override fun getDialogHeight(): Int {
        // 300 dp converted to pixels for the current screen density.
        return UIUtil.dp2px(context, 300f)
    }

    fun setChatRoomSettingAdapter(adapter: ChatRoomSettingAdapter?) {
        this.adapter = adapter
    }

}
