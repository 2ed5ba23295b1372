/*
 * Serves as the entry point for the anchor's live room. It holds at most one MiniLiveAnchorCase,
 * which enterRoom creates and exitRoom drops. It forwards every mic, mute, kick, stream, SEI,
 * audio and listener call to that case. While no case exists, the forwarding calls do nothing, and
 * the queries return false or null. Only enterRoom and exitRoom are synchronized, so a forwarding
 * call racing with them may act on either the old case or no case.
 */
package com.tencent.bbg.minilive.service

import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.Keep

import com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService
import com.tencent.bbg.api.minilive.room.bean.EnterMiniLiveRoomModel
import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.api.minilive.room.callback.MiniLiveChatRoomListener
import com.tencent.bbg.minilive.room.case_.MiniLiveAnchorCase
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.raft.raftannotation.RServiceImpl

import org.json.JSONObject

/**
 * @description: 直播间服务入口
 */
@RServiceImpl(bindInterface = IMiniLiveAnchorService::class)
@Keep
class MiniLiveAnchorServiceImpl : IMiniLiveAnchorService {

    /**
     * The current room case; it is null before the first enterRoom and after exitRoom.
     */
    private var anchorCase: MiniLiveAnchorCase? = null

    @Synchronized
    override fun enterRoom(context: Context, miniLiveInfo: EnterMiniLiveRoomModel) {
        // Entering the live the case already reports as the same does nothing. A different live
        // first exits the old case, so at most one room stays joined through this service.
        if (anchorCase == null || !anchorCase!!.isSameLive(miniLiveInfo)) {
            anchorCase?.exitRoom(context)
            anchorCase = MiniLiveAnchorCase()
            anchorCase!!.enterRoom(context, miniLiveInfo)
        }
    }

    @Synchronized
    override fun exitRoom(context: Context) {
        anchorCase?.exitRoom(context)
        anchorCase = null
    }

    override fun muteSelf(mute: Boolean, callback: ChatActionCallBack?) {
        anchorCase?.muteSelf(mute, callback)
    }

    override fun muteOther(miniLiveUid: Long, mute: Boolean, callback: ChatActionCallBack?) {
        anchorCase?.mutePlayer(miniLiveUid, mute, callback)
    }

    override fun muteAll(mute: Boolean, callback: ChatActionCallBack?) {
        anchorCase?.muteAll(mute, callback)
    }

    override fun isMuteAll(): Boolean {
        // Without a room, the answer is false.
        return anchorCase?.isMuteAll ?: false
    }

    override fun getMickState(): Int? {
        // The raw mute state from the case; without a room, the answer is null.
        return anchorCase?.muteState
    }

    /**
     * 是否已经开启麦克风
     */
    override fun isMickOpen(): Boolean {
        // Only a mute state of exactly 0 counts as an open mic; any other value, or no room, gives
        // false.
        return anchorCase?.muteState?.let {
            it == 0
        } ?: false
    }

    override fun kickPlayer(miniLiveUid: Long, callback: ChatActionCallBack?) {
        anchorCase?.kickPlayer(miniLiveUid, callback)
    }

    /**
     * A null isLandscape is passed on as-is for the case to interpret.
     */
    override fun startScreenCaptureStream(isLandscape: Boolean?, isForce: Boolean) {
        anchorCase?.startScreenCaptureStream(isLandscape, isForce)
    }

    override fun switchPrivateMode(isPrivate: Boolean) {
        anchorCase?.switchPrivateMode(isPrivate)
    }

    override fun pauseLiveStream(cover: Bitmap?, isLandscape: Boolean?) {
        anchorCase?.pauseLiveStream(cover, isLandscape)
    }

    override fun resumeLiveStream(isLandscape: Boolean?, force: Boolean) {
        anchorCase?.resumeLiveStream(isLandscape, force)
    }

    override fun registerChatRoomChangeListener(roomListener: MiniLiveChatRoomListener) {
        anchorCase?.registerChatRoomChangeListener(roomListener)
    }

    override fun unregisterChatRoomChangeListener(roomListener: MiniLiveChatRoomListener) {
        anchorCase?.unregisterChatRoomChangeListener(roomListener)
    }

    override fun sendSeiMsg(seiType: String, dataObject: JSONObject) {
        anchorCase?.sendSeiMsg(seiType, dataObject)
    }

    override fun getChatRoomInfo(): ChatRoomBizInfo? {
        return anchorCase?.chatRoomInfo
    }

    override fun onPause() {
        anchorCase?.onPause()
    }

    override fun onResume() {
        anchorCase?.onResume()
    }

    /**
     * onCreate and onDestroy do nothing; only onPause and onResume reach the room case.
     */
    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    override fun setAudioAgcLevel(level: Int) {
        anchorCase?.setAudioAgcLevel(level)
    }

    override fun setAudioQualityType(type: Int) {
        anchorCase?.setAudioQualityType(type)
    }

    override fun setAudioCaptureVolume(volume: Int) {
        anchorCase?.setAudioCaptureVolume(volume)
    }

}
