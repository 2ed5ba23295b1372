/*
 * Toggles a magic pendant effect on the anchor's camera through the beauty filter service's effect
 * render service, driven by one button. The constructor registers this module with the activity as
 * an enter-room listener and looks up the service from MiniSDK. The button is made visible and
 * given its click handler only in onAnchorEnterRoom. Each click runs showMagic or cancelMagic
 * depending on mIsMagicMode, and destroy clears the service's event output and resets the flag.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.AnchorLiveRoomActivity
import com.tencent.bbg.minilive.debug.anchor.OnAnchorEnterRoomListener
import com.tencent.bbg.minilive.debug.common.util.CosmeticItemInfo
import com.tencent.falco.base.libapi.effect.EffectProcessItem
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.beautyfilterservice_interface.BeautyFilterServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class AnchorMagicModule(activity: AnchorLiveRoomActivity, root: ViewGroup) : OnAnchorEnterRoomListener {

    private val mMagicButton: Button
    /**
     * True from a showMagic until the next cancelMagic or destroy; it decides which branch the
     * next click takes.
     */
    private var mIsMagicMode: Boolean = false
    private val mBeautyFilterServiceInterface: BeautyFilterServiceInterface

    init {
        mMagicButton = root.findViewById(R.id.magic)
        activity.registerListener(this)
        // Fetched once from MiniSDK rather than from a room session, so it is available before the
        // room is entered; the cast is unchecked.
        mBeautyFilterServiceInterface =
            MiniSDK.getService(BeautyFilterServiceInterface::class.java) as BeautyFilterServiceInterface
    }

    override fun onAnchorEnterRoom(roomSession: RoomSession?) {

        mMagicButton.visibility = View.VISIBLE

        mMagicButton.setOnClickListener{ v ->
            showMagicOrCancel()
            // The click is reported only after the toggle has already run.
            EventCollector.getInstance().onViewClicked(v)
        }

    }

    /**
     * 魔法挂件入口
     */
    private fun showMagicOrCancel() {

        if (!mIsMagicMode) {
            showMagic()
        } else {
            cancelMagic()
        }

    }

    /**
     * 取消魔法挂件
     */
    private fun cancelMagic() {
        // Passes the magic type, so only that effect type is reset to none.
        mBeautyFilterServiceInterface.effectRenderService.setNoneEffect(EffectProcessItem.EffectType.ITEM_TYPE_MAGIC)
        mMagicButton.text = "启用魔法挂件"
        mIsMagicMode = false
    }

    /**
     * 显示魔法挂件
     */
    private fun showMagic() {
        val item = EffectProcessItem()
        item.itemType = EffectProcessItem.EffectType.ITEM_TYPE_MAGIC
        // The id is the type's string form, so every item built here shares the same id.
        item.itemId = item.itemType.toString()
        item.setCurProgress(50)
        item.setDefProgress(30)
        // The asset path is the external storage root plus a fixed relative folder; the 4 is
        // passed to CosmeticItemInfo unchanged.
        val path = Environment.getExternalStorageDirectory().path
        item.setItemInfo(
            CosmeticItemInfo(
                path + "/video_3DFaceFila_watermelonhat/video_3DFaceFila_watermelonhat",
                4
            )
        )
        mBeautyFilterServiceInterface.effectRenderService.setEffectItem(item)
        // The label and flag change only after the item has been handed to the render service.
        mMagicButton.text = "取消魔法挂件"
        mIsMagicMode = true
    }

    override fun destroy() {
        mBeautyFilterServiceInterface.clearEventOutput()
        mIsMagicMode = false
    }

}
