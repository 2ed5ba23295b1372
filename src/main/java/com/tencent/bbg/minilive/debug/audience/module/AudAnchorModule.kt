/*
 * Fills the anchor header of the audience room (avatar, nickname and an ID line) once room entry
 * succeeds. It registers with DemoAudienceRoomActivity at construction. onEnterSuccess reads the
 * anchor info from the session's RoomServiceInterface, and updateAnchorInfo writes it into the
 * three views, while onEnterRoomFailed blanks the text views.
 */
package com.tencent.bbg.minilive.debug.audience.module

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.audience.DemoAudienceRoomActivity
import com.tencent.bbg.minilive.debug.audience.OnEnterRoomListener
import com.tencent.bbg.minilive.debug.common.util.CommonUtils
import com.tencent.falco.base.libapi.imageloader.ImageLoaderInterface
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.roomservice_interface.RoomServiceInterface
import com.tencent.ilivesdk.roomservice_interface.model.LiveAnchorInfo

class AudAnchorModule(activity: DemoAudienceRoomActivity, root: ViewGroup?) : OnEnterRoomListener {
    /**
     * root must be non-null and must contain all three ids, or construction throws.
     */
    private val mAnchorHead: ImageView = root!!.findViewById(R.id.iv_head)
    private val mAnchorNickName: TextView = root!!.findViewById(R.id.iv_nick_name)
    private val mExtInfoView: TextView = root!!.findViewById(R.id.tv_anchor_ext_info)

    init {
        activity.registerListener(this)
    }

    override fun onEnterSuccess(roomSession: RoomSession?) {
        // If the session or its room service is null, nothing is updated.
        val roomService: RoomServiceInterface? = roomSession?.getService(RoomServiceInterface::class.java)
        roomService?.let {
            updateAnchorInfo(roomService.getLiveInfo().anchorInfo)
        }
    }

    override fun onEnterRoomFailed() {
        // The avatar is left as it was; only the two text views are cleared.
        mExtInfoView.text = ""
        mAnchorNickName.text="";
    }

    override fun destroy() {
    }


    private fun updateAnchorInfo(info: LiveAnchorInfo) {
        // For an explicitId of 10086 the line reads "ID:10086".
        val extInfo = "ID:${info.explicitId}"
        mExtInfoView.text = extInfo
        // Loads headUrl into the avatar, with options built by CommonUtils.getPicOpt from the
        // default head drawable.
        MiniSDK.getService(ImageLoaderInterface::class.java).displayImage(info.headUrl, mAnchorHead, CommonUtils.getPicOpt(R.drawable.ilive_default_head_img))
        mAnchorNickName.text = info.nickName
    }



}
