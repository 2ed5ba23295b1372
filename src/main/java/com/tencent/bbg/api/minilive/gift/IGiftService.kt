/*
 * Declares gift handling for one live room. init binds the room id, type, anchor role, animation
 * container and chat service. Gift metadata is then loaded and queried by id or by game. Gifts are
 * presented with a callback or echoed locally. unInit and releaseGiftDanMuComponent release
 * resources, while the suspending checks decide the gift entry and real-name state.
 */
package com.tencent.bbg.api.minilive.gift

import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.ilivesdk.giftservice_interface.GiftServiceInterface
import com.tencent.ilivesdk.giftservice_interface.model.GiftMessage
import com.tencent.raft.raftannotation.RService
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.CertInfo
import com.tencent.trpcprotocol.bbg.live_reward.live_reward.GiftInfoRsp
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo

import java.util.ArrayList

@RService(process = "ALL", scope = "Singleton")
interface IGiftService {

    /**
     * 初始化
     *
     * @param roomId 房间id
     * @param roomType 房间类型
     * @param isAnchor 是否Anchor
     * @param container 礼物跑车动画容器
     */
    fun init(
        roomId: Long,
        roomType: Int,
        isAnchor: Boolean,
        container: FrameLayout,
        context: Context,
        roomChatService: IRoomChatService,
    )

    /**
     * 下载礼物信息的图片资源
     */
    suspend fun initGiftsInfo(roomId: Long, roomType: Int)

    /**
     * Returns null when no list is held, whereas queryGiftsInfoByGameInfo always returns a
     * non-null list even though its game id and mode may be null.
     */
    fun getGiftsInfo(): ArrayList<GiftInfoRsp>?

    fun getGiftInfo(giftId: Int): GiftInfoRsp?

    fun queryGiftsInfoByGameInfo(gameId: String?, gameMode: Int?): ArrayList<GiftInfoRsp>

    fun addDanMuToContainer(container: FrameLayout)

    /**
     * show gift fragment
     *
     * @param giftDanMuView GiftDanMuView
     * @param fragmentManager FragmentManager
     * @param roomChatService roomChatService
     * @param roomInfo RoomInfo
     */
    fun showGiftFragment(
        giftDanMuView: View,
        fragmentManager: FragmentManager,
        roomChatService: IRoomChatService,
        roomInfo: RoomInfo,
    )

    /**
     * Reports the outcome through the callback instead of a return value, unlike
     * respondToLocalGiftMessage, which takes no callback.
     */
    fun presentGift(giftMessage: GiftMessage, callback: GiftServiceInterface.OnPresentGiftCallback)

    fun respondToLocalGiftMessage(giftMessage: GiftMessage)

    /**
     * 释放资源
     */
    fun unInit()

    /**
     * The nullable result allows three outcomes: true, false or null. useCache decides whether a
     * cached answer may be used, and roomInfo may be null.
     */
    suspend fun isShowGiftEntry(isRoomOwner: Boolean, useCache: Boolean, roomInfo: RoomInfo?): Boolean?

    suspend fun checkRealNameState(): CertInfo?

    fun releaseGiftDanMuComponent()
}
