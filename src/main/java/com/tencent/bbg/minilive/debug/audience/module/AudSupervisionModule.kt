/*
 * Watches for the viewer being kicked out of the room. On entry it takes the kick-out interface
 * from the supervision service, and each kick-out event shows a one-button dialog with the given
 * text. Confirming dismisses the dialog and finishes the hosting activity. mContext holds the
 * activity from construction until destroy clears it.
 */
package com.tencent.bbg.minilive.debug.audience.module

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.minilive.debug.audience.DemoAudienceRoomActivity
import com.tencent.bbg.minilive.debug.audience.OnEnterRoomListener
import com.tencent.ilive.dialog.DialogUtil
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.supervisionservice_interface.KickOutRoomInterface
import com.tencent.ilivesdk.supervisionservice_interface.SupervisionServiceInterface

class AudSupervisionModule(activity: DemoAudienceRoomActivity, root: ViewGroup?) : OnEnterRoomListener {

    private var mKickOutRoomService: KickOutRoomInterface? = null
    private var mContext: Context? = null

    init {
        activity.registerListener(this)
        mContext = activity
    }

    override fun onEnterSuccess(roomSession: RoomSession?) {
        // Requires a non-null session whose supervision service is present, because the result is
        // cast before use.
        mKickOutRoomService = (roomSession!!.getService(SupervisionServiceInterface::class.java) as SupervisionServiceInterface).kickOutRoomInterface
        mKickOutRoomService?.addKickedOutOfRoomListener { content -> showDialog(content) }
    }

    private fun showDialog(content: String) {
        val dialog = DialogUtil.createOneBtnDialog(mContext, "", content, "确定") { dialogInterface, _ ->
            dialogInterface.dismiss()
            // After destroy mContext is null, so a late confirm only dismisses the dialog.
            if (mContext != null && mContext is Activity) {
                (mContext as Activity).finish()
            }
        }
        // The dialog is shown through the fragment manager, so mContext must be a
        // FragmentActivity.
        dialog.show((mContext as FragmentActivity).supportFragmentManager, "DemoAudienceRoomActivity")
    }

    override fun destroy() {
        // Drops the activity reference so later dialogs cannot finish it.
        mContext = null
    }

    override fun onEnterRoomFailed() {

    }

}
