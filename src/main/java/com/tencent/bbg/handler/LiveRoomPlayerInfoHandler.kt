/*
 * Polls live-room player info for rooms near the viewport and also runs a repeating chat animation
 * on visible top cells. onStart refreshes the visible-cell list. When none of the current picks is
 * still visible, it starts a main-thread loop that, each interval, picks random eligible cells,
 * shows their bubble and ripple, and records them in a fixed slot array. onPause and close cancel
 * the loop and hide and clear every slot.
 */
package com.tencent.bbg.handler

import androidx.annotation.MainThread
import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.request.QueryLiveRoomPlayerRequest
import com.tencent.bbg.universal.cell.ILiveRoomTopCell
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomPlayersReq
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.BatchGetRoomPlayersRsp
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 房间播放器信息轮询处理器。
 * 轮询房间播放器信息，并为可视区内支持聊天动画的项定时触发聊天气泡与波纹动画。
 */
internal class LiveRoomPlayerInfoHandler(
    private val chatAnimLimited: Int = CHAT_ANIM_LIMITED,
    private val chatAnimIntervalMs: Long = LiveRoomPollingConfig.getLiveRoomPlayerChatAnimationIntervalMs(),
) : AbsLiveRoomPollingHandler(LiveRoomPollingConfig.getLiveRoomPlayerInfoPollingOffscreenSize()) {

    companion object {
        private const val TAG = "LiveRoomPlayerInfoHandler"
        private const val CHAT_ANIM_LIMITED = 2
    }

    private val mainScope: CoroutineScope = MainScope()

    private val visibleItemList: MutableList<ILiveRoomTopCell> = mutableListOf()
    /**
     * One slot per concurrent animation, chatAnimLimited in size; a null slot means nothing was
     * picked for it.
     */
    private val chatAnimItemArray: Array<ILiveRoomTopCell?> = Array(chatAnimLimited) { null }
    private var chatAnimScheduleJob: Job? = null

    @MainThread
    override fun onStart(
        layoutInfoModel: LayoutInfoModel,
        startDelayMs: Long,
        pollingIntervalMs: Long,
        expiredTimeMs: Long,
        timeoutMs: Long,
        forceRun: Boolean,
    ) {
        super.onStart(layoutInfoModel, startDelayMs, pollingIntervalMs, expiredTimeMs, timeoutMs, forceRun)

        // A non-positive interval switches the chat animation off, while the base class's
        // player-info polling still runs.
        if (chatAnimIntervalMs > 0) {
            visibleItemList.clear()
            visibleItemList.addAll(
                collectTargetLiveRooms(layoutInfoModel, 0)
                    .filterIsInstance<ILiveRoomTopCell>(),
            )
            showChatAnimationsIfNeed()
        }
    }

    @MainThread
    override fun onPause() {
        super.onPause()
        hideChatAnimations()
    }

    override fun close() {
        super.close()

        // Once cancelled, the scope runs no new loop, so animations stay off after close even if
        // onStart is called again.
        mainScope.cancel()
        hideChatAnimations()
    }

    /**
     * 请求房间播放器信息并返回房间实体。
     *
     * @param roomIds 房间 ID 列表。
     * @return 房间实体集合；失败返回 null。
     */
    override suspend fun requestLiveRoomInfo(roomIds: List<String>): Collection<Room>? {
        val request: AbstractPBRequest<BatchGetRoomPlayersReq, BatchGetRoomPlayersRsp> =
            QueryLiveRoomPlayerRequest(roomIds)
        val result = request.loadDataSuspend()
        return if (result.isSuccess()) {
            Logger.i(TAG, "requestLiveRoomInfo complete: ", result.asSuccess())
            // Null if the response lacks data or the room map; room IDs with no entry in the map
            // are simply absent from the result.
            result.asSuccess().data?.uniroomid2room?.values
        } else {
            Logger.e(TAG, "requestLiveRoomInfo failed: ", result.asError())
            null
        }
    }

    private fun showChatAnimationsIfNeed() {
        // Keep the running schedule while any animated item is still visible
        chatAnimItemArray.forEach {
            // Cells are matched by identity: while a picked cell stays visible, the running loop
            // and its timing are kept. After hideChatAnimations every slot is null, so a fresh
            // loop starts.
            if (it != null && visibleItemList.any { item -> item === it }) return
        }

        chatAnimScheduleJob?.cancel()
        chatAnimScheduleJob = mainScope.launch {
            Logger.i(TAG, "showChatAnimationsIfNeed: chatAnimIntervalMs=$chatAnimIntervalMs")
            while (isActive) {
                // Fires at once, then waits; with a 3000 ms interval the animations run at 0, 3 s,
                // 6 s and so on.
                showChatAnimations()
                delay(chatAnimIntervalMs)
            }
        }
    }

    private fun showChatAnimations() {
        Logger.i(TAG, "showChatAnimations")
        val targetItemList = visibleItemList
            .filter { it.isChatRippleEnabled || it.isChatBubbleEnabled }

        // Picks are independent, so with two slots and one eligible cell that cell is shown twice;
        // with none, randomOrNull gives null and the slot is emptied. Earlier picks are not hidden
        // first.
        chatAnimItemArray.indices.forEach { i ->
            val target: ILiveRoomTopCell? = targetItemList.randomOrNull()?.also {
                it.showChatBubble()
                it.showChatRipple()
                Logger.d(TAG, "showChatAnimation: target=$it")
            }
            chatAnimItemArray[i] = target
        }
    }

    private fun hideChatAnimations() {
        Logger.i(TAG, "hideChatAnimations")
        chatAnimScheduleJob?.cancel()

        chatAnimItemArray.indices.forEach { i ->
            chatAnimItemArray[i]?.also {
                it.hideChatRipple()
                it.hideChatBubble()
            }
            chatAnimItemArray[i] = null
        }
    }
}
