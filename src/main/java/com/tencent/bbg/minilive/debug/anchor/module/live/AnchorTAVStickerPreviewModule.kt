/*
 * Shows a sticker preview button once the anchor enters the room and clears any rendered sticker
 * on destroy. On entering, it takes the beauty filter service from the session, keeps that
 * service's sticker render process, and attaches a click handler that sets isClick and reports the
 * click to the event collector. destroy depends on the render process kept at entry.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live

import android.view.View
import android.view.ViewGroup
import android.widget.Button

import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.AnchorLiveRoomActivity
import com.tencent.bbg.minilive.debug.anchor.OnAnchorEnterRoomListener
import com.tencent.falco.base.libapi.effect.sticker.IStickerRenderProcess
import com.tencent.ilive.minicore.RoomSession
import com.tencent.ilivesdk.beautyfilterservice_interface.BeautyFilterServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * 贴纸预览按钮
 */
class AnchorTAVStickerPreviewModule(activity: AnchorLiveRoomActivity, root: ViewGroup) : OnAnchorEnterRoomListener {

    private val tavStickPreview: Button
    private var isClick: Boolean = false
    private var beautyFilterServiceInterface: BeautyFilterServiceInterface? = null
    private var stickerRenderProcess: IStickerRenderProcess? = null

    init {
        tavStickPreview = root.findViewById(R.id.live_sticker)
        activity.registerListener(this)
    }

    override fun onAnchorEnterRoom(roomSession: RoomSession?) {

        // The session is force-unwrapped, so a null session throws here before the button becomes
        // visible.
        beautyFilterServiceInterface = roomSession!!.getService(
            BeautyFilterServiceInterface::class.java)
        tavStickPreview.visibility = View.VISIBLE
        stickerRenderProcess =
            beautyFilterServiceInterface!!.effectRenderService.stickerRenderProcess
        tavStickPreview.setOnClickListener { v ->
            if(!isClick){
                // Once set, isClick stays true; nothing in this class resets it.
                isClick = true
            }

            EventCollector.getInstance().onViewClicked(v)
        }

    }

    override fun hideView() {
        super.hideView()
    }

    override fun destroy() {
        // Before the room is entered this is still null, so destroy then does nothing.
        if(stickerRenderProcess != null){
            stickerRenderProcess!!.clearRenderSticker()
        }
    }



}
