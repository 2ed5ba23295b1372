/*
 * Bottom dialog that asks a viewer to confirm applying for a chat seat. The caller sets a
 * SeatApplyAdapter before showing it. The apply button reads the seat id from the adapter and
 * passes it back through onSeatApply, while cancel only closes the dialog. Both buttons dismiss
 * the dialog, and each click is reported to the event collector.
 */
package com.tencent.bbg.minilive.debug.audience.module.chatroom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.common.BaseBottomDialog
import com.tencent.falco.utils.UIUtil
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector

/**
 * <p> 观众申请连麦
</p> *
 */
class SeatApplyDialog : BaseBottomDialog(),View.OnClickListener{
    /**
     * Null unless setSeatApplyAdapter was called; with no adapter, apply still closes the dialog
     * but sends nothing.
     */
    private var adapter: SeatApplyAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.seat_apply_dialog, container, false)
        initView(view)
        // Hands the inflated view to the fragment collector before returning it.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, view)
        return view
    }

    override fun getDialogHeight(): Int {
        // A fixed height of 100 dp, converted to pixels for the current context.
        return UIUtil.dp2px(context, 100f)
    }

    private fun initView(containerView: View) {
        containerView.findViewById<View>(R.id.tv_option_apply).setOnClickListener(this)
        containerView.findViewById<View>(R.id.tv_option_cancel).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_option_apply) {
            if (null != adapter) {
                // The Int from getSeatId is widened to Long for onSeatApply; for example, seat 3
                // becomes 3L.
                adapter!!.onSeatApply(adapter!!.getSeatId().toLong())
            }
            dismissAllowingStateLoss()
        } else if (v.id == R.id.tv_option_cancel) {
            dismissAllowingStateLoss()
        }
        // This runs after either branch, so the click is reported even though the dialog has
        // already been dismissed.
        EventCollector.getInstance().onViewClicked(v)
    }

    fun setSeatApplyAdapter(seatApplyAdapter: SeatApplyAdapter?) {
        adapter = seatApplyAdapter
    }

    interface SeatApplyAdapter{
        fun getSeatId(): Int

        fun onSeatApply(seatId: Long)

    }
}
