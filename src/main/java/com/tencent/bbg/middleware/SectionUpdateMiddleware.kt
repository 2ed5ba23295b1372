/*
 * Drives live-room polling for the discovery list as a store middleware, and handles clicks on
 * list cards. Each incoming action goes to a handler, and the handler's result goes to the next
 * middleware. A null result swallows the action. When the first page of page or section data
 * arrives, both pollers are paused and cleared and the remembered layout is dropped. Each layout
 * or scroll completion builds a new layout snapshot, stores it in lastLayoutInfo and restarts both
 * pollers with it. Resume replays the stored snapshot with forceRun, pause only pauses, and close
 * shuts both pollers.
 */
package com.tencent.bbg.middleware

import com.tencent.bbg.R
import com.tencent.bbg.action.LifecycleAction
import com.tencent.bbg.action.PageRequestAction
import com.tencent.bbg.action.RemoveStrategy
import com.tencent.bbg.action.SectionRequestAction
import com.tencent.bbg.action.SectionUpdateAction
import com.tencent.bbg.action.ViewAction
import com.tencent.bbg.event.PageRequestEvent
import com.tencent.bbg.event.SectionRequestEvent
import com.tencent.bbg.handler.AbsLiveRoomPollingHandler.LayoutInfoModel
import com.tencent.bbg.handler.CommonBlockClickHandler
import com.tencent.bbg.handler.LiveRoomPlayerInfoHandler
import com.tencent.bbg.handler.LiveRoomPollingConfig
import com.tencent.bbg.handler.LiveRoomStatusInfoHandler
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.universal.cell.ILiveRoomCell
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus
import java.util.concurrent.atomic.AtomicReference
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.OperationMapKey

/**
 * 根据可见Section轮询直播间状态和播放信息的中间件
 */
class SectionUpdateMiddleware : CloseableMiddleware<MainDiscoveryState>() {

    companion object {
        private const val TAG = "SectionUpdateMiddleware"
        /**
         * Marks that no live-room cell lies in the visible range; both visible indices keep this
         * value in that case.
         */
        private const val INDEX_INVALID = -1
        /**
         * Passed as the first-run delay, so a (re)started poll begins without waiting.
         */
        private const val DELAY_TIME_MS_IMMEDIATELY = 0L
    }

    private val liveRoomStatusHandler = LiveRoomStatusInfoHandler()
    private val liveRoomPlayerHandler = LiveRoomPlayerInfoHandler()
    private val blockClickHandler = CommonBlockClickHandler()
    /**
     * Latest layout snapshot, kept only so that onResume can restart polling; reset to null
     * whenever first-page data replaces the list.
     */
    private val lastLayoutInfo = AtomicReference<LayoutInfoModel?>(null)

    override fun invoke(
        dispatch: (Action) -> Boolean,
        getState: () -> MainDiscoveryState
    ): ((Action) -> Boolean) -> ((Action) -> Boolean) {
        // When a handler returns null the action is consumed: next is not called and the dispatch
        // result is true.
        return { next ->
            { action ->
                val newAction = when (action) {
                    is PageRequestAction -> handlePageRequestAction(action)
                    is SectionRequestAction -> handleSectionRequestAction(action)
                    is LifecycleAction -> handleLifecycleAction(action)
                    is ViewAction -> handleViewAction(action)
                    else -> action
                }
                // Only onItemClicked can yield null here; every other handler returns an action to
                // forward.
                if (newAction != null) {
                    next(newAction)
                } else {
                    true
                }
            }
        }
    }

    /**
     * Runs the parent close first, then shuts down both pollers.
     */
    override fun close() {
        super.close()
        liveRoomStatusHandler.close()
        liveRoomPlayerHandler.close()
    }

    /**
     * 首页数据返回时暂停并清空轮询
     */
    private fun handlePageRequestAction(action: PageRequestAction): Action? {
        // Only a successful first-page callback (isFirstPage and OnNext) resets polling; later
        // pages and error callbacks leave it running.
        if (action is PageRequestAction.ProcessCallbackAction) {
            if (action.event.isFirstPage) {
                if (action.event is PageRequestEvent.OnNext) {
                    Logger.i(TAG, "handleSectionRequestAction, action=$action")
                    liveRoomStatusHandler.onPause()
                    liveRoomPlayerHandler.onPause()
                    // Clearing comes after pausing, so no run is still active while the data is
                    // dropped.
                    liveRoomStatusHandler.onClear()
                    liveRoomPlayerHandler.onClear()
                    // Without this, a later resume would restart polling with cells from the list
                    // that was just replaced.
                    lastLayoutInfo.set(null)
                }
            }
        }

        return action
    }

    /**
     * 首页数据返回时暂停并清空轮询
     */
    private fun handleSectionRequestAction(action: SectionRequestAction): Action? {
        // Same reset as for page requests, applied to section-level first-page callbacks.
        if (action is SectionRequestAction.ProcessCallbackAction) {
            if (action.event.isFirstPage) {
                if (action.event is SectionRequestEvent.OnNext) {
                    Logger.i(TAG, "handleSectionRequestAction, action=$action")
                    liveRoomStatusHandler.onPause()
                    liveRoomPlayerHandler.onPause()
                    liveRoomStatusHandler.onClear()
                    liveRoomPlayerHandler.onClear()
                    lastLayoutInfo.set(null)
                }
            }
        }

        return action
    }

    /**
     * 处理页面生命周期事件
     */
    private fun handleLifecycleAction(action: LifecycleAction): Action? {
        when (action) {
            is LifecycleAction.OnResume -> onResume(action)
            is LifecycleAction.OnPause -> onPause(action)
            else -> {}
        }

        return action
    }

    /**
     * 页面重新显示处理
     */
    private fun onResume(action: LifecycleAction.OnResume) {
        Logger.i(TAG, "onResume")
        // Does nothing if no layout has been recorded since the last reset; otherwise
        // forceRun=true asks the handlers to run even for a layout they have already seen.
        lastLayoutInfo.get()?.let {
            onLayoutInfoChanged(it, forceRun = true)
        }
    }

    /**
     * 页面隐藏处理
     */
    private fun onPause(action: LifecycleAction.OnPause) {
        Logger.i(TAG, "onPause")
        // lastLayoutInfo is kept on purpose so that onResume can restart from the same snapshot.
        liveRoomStatusHandler.onPause()
        liveRoomPlayerHandler.onPause()
    }

    /**
     * 处理列表视图事件
     */
    private fun handleViewAction(action: ViewAction): Action? {
        return when (action) {
            is ViewAction.OnScrollComplete -> onScrollComplete(action)
            is ViewAction.OnLayoutComplete -> onLayoutComplete(action)
            is ViewAction.OnItemClicked -> onItemClicked(action)
            else -> action
        }
    }

    /**
     * 列表滚动完成时
     */
    private fun onScrollComplete(action: ViewAction.OnScrollComplete): Action {
        // The helper's null result is ignored, so scroll and layout actions still reach the next
        // middleware.
        onLayoutOrScrollComplete(action.firstVisiblePosition, action.lastVisiblePosition, action.allItemList)
        return action
    }

    /**
     * 列表布局完成时
     */
    private fun onLayoutComplete(action: ViewAction.OnLayoutComplete): Action {
        onLayoutOrScrollComplete(action.firstVisiblePosition, action.lastVisiblePosition, action.allItemList)
        return action
    }

    /**
     * 布局完成或滚动完成
     */
    private fun onLayoutOrScrollComplete(firstVisiblePosition: Int, lastVisiblePosition: Int, allItemList: List<BaseCell<*, *, *>>): Action? {
        val currentLayoutInfo = buildLayoutInfo(firstVisiblePosition, lastVisiblePosition, allItemList)
        Logger.i(TAG, "onLayoutOrScrollComplete, currentLayoutInfo=$currentLayoutInfo")

        // 保留最新的一个
        lastLayoutInfo.getAndSet(currentLayoutInfo)
        onLayoutInfoChanged(currentLayoutInfo)
        return null
    }

    /**
     * 布局信息回调
     */
    private fun onLayoutInfoChanged(currentLayoutInfo: LayoutInfoModel, forceRun: Boolean = false) {
        // A value of -1 or less disables status polling; status and player polling are switched on
        // or off independently.
        val intervalMs = LiveRoomPollingConfig.getLiveRoomStatusPollingIntervalMs()
        if (intervalMs > -1L) {
            val expiredMs = LiveRoomPollingConfig.getLiveRoomStatusPollingExpiredMs()
            // The arguments go in this order: snapshot, first delay of 0, repeat interval, expiry,
            // the fixed 15000L value, then forceRun.
            liveRoomStatusHandler.onStart(
                currentLayoutInfo,
                DELAY_TIME_MS_IMMEDIATELY,
                intervalMs,
                expiredMs,
                15000L,
                forceRun
            )
        }

        val intervalMsPlayer = LiveRoomPollingConfig.getLiveRoomPlayerInfoPollingIntervalMs()
        // Same gate as above, using the player-info interval and expiry from the config.
        if (intervalMsPlayer > -1L) {
            val expiredMsPlayer = LiveRoomPollingConfig.getLiveRoomPlayerInfoPollingExpiredMs()
            liveRoomPlayerHandler.onStart(
                currentLayoutInfo,
                DELAY_TIME_MS_IMMEDIATELY,
                intervalMsPlayer,
                expiredMsPlayer,
                15000L,
                forceRun
            )
        }
    }

    /**
     * 构建布局信息
     */
    private fun buildLayoutInfo(firstVisiblePosition: Int, lastVisiblePosition: Int, allItemList: List<BaseCell<*, *, *>>): LayoutInfoModel {
        // Keeps only cells that have a non-empty blockId and implement ILiveRoomCell. The visible
        // indices count positions within this filtered list, not adapter positions.
        val allLiveRoomCellList = arrayListOf<ILiveRoomCell>()
        var startVisibleIndex = INDEX_INVALID
        var endVisibleIndex = INDEX_INVALID
        // Advances only for kept live-room cells, so skipped cells do not shift the indices.
        var liveRoomCellIndex = 0
        allItemList.forEachIndexed { index, baseCell ->
            if (baseCell.blockId.isNullOrEmpty()) {
                null
            } else {
                val cell = if (baseCell is ILiveRoomCell) {
                    // Example: cells [live A@0, banner@1, live B@2, live C@3] with visible range
                    // 1..3 give the list [A,B,C], startVisibleIndex=1 and endVisibleIndex=2.
                    if (index in firstVisiblePosition..lastVisiblePosition) {
                        if (startVisibleIndex == INDEX_INVALID) {
                            startVisibleIndex = liveRoomCellIndex
                        }
                        endVisibleIndex = liveRoomCellIndex
                    }
                    liveRoomCellIndex++
                    baseCell
                } else {
                    null
                }
                cell?.let { allLiveRoomCellList.add(it) }
            }
        }
        return LayoutInfoModel(
            startVisibleIndex,
            endVisibleIndex,
            allLiveRoomCellList
        )
    }

    /**
     * 点击直播间卡片
     */
    private fun onItemClicked(action: ViewAction.OnItemClicked): Action? {
        // A non-live-room item leaves the snapshot null, so the offline branch cannot match and
        // the click falls through to block handling.
        val liveRoomCell = action.item as? ILiveRoomCell
        val snapshot = liveRoomCell?.liveRoomCellSnapshot
        Logger.i(TAG, "onCellClicked, snapshot=$snapshot")

        // Offline room: shows a toast and replaces the click with a remove-cells action for the
        // block (an empty id if it is missing), using the BELOW strategy; the block click handler
        // is not called.
        return if (snapshot?.roomStatus == RoomStatus.ROOM_STATUS_OFFLINE) {
            ToastHelper.showLongToast(ResourceHelper.getString(R.string.toast_live_room_invalid))
            Logger.i(TAG, "onClick, snapshot=$snapshot is offline")
            val onRemoveCellsAction = SectionUpdateAction.OnRemoveCells(
                snapshot.blockId ?: "",
                RemoveStrategy.BELOW
            )

            Logger.i(
                TAG, "onRemove, action=$onRemoveCellsAction"
            )
            onRemoveCellsAction
        } else {
            // If the item's data is a Block, the whole-card operation runs and the click is
            // swallowed; any other data type lets the original action continue.
            val block = action.item.data as? Block
            if (block != null) {
                blockClickHandler.handleClickOperation(action.context, block, OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE)
                null
            } else {
                action
            }
        }
    }
}
