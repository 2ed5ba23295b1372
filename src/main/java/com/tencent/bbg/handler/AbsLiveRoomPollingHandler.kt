/*
 * Polls room data for the live-room cells around a list's visible range on an IO coroutine scope,
 * then applies the results on the main thread. onStart picks a window of cells, bumps a sequence
 * number and launches a loop that queries repeatedly until another onStart or onPause changes the
 * sequence, or close cancels the scope. Each query skips rooms whose cached data is still fresh or
 * whose request is still in flight, records request start times in a lock-guarded map, calls the
 * subclass's requestLiveRoomInfo, and hands matched rooms to UpdateLiveRoomInfoTask.
 */
package com.tencent.bbg.handler

import android.os.SystemClock
import androidx.annotation.MainThread
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.universal.cell.ILiveRoomCell
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room
import java.io.Closeable
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * offscreenSize is how many cells are added on each side of the visible range when polling;
 * offscreenThreshold is the margin used only to decide whether a restart is needed.
 */
abstract class AbsLiveRoomPollingHandler(
    private val offscreenSize: Int = OFFSCREEN_SIZE,
    private val offscreenThreshold: Int = OFFSCREEN_THRESHOLD
): Closeable {

    companion object {
        private const val TAG = "AbsLiveRoomPollingHandler"
        private const val OFFSCREEN_SIZE = 10
        private const val OFFSCREEN_THRESHOLD = 0
        /**
         * Passing -1 for the timeout or expiry disables that check, since the filters apply only
         * to values above -1.
         */
        private const val TIMEOUT_NEVER = -1L
        private const val LAST_UPDATE_TIME_NONE = 0L
        private const val EXPIRED_TIME_NEVER = -1L
    }

    private val lock = Any()
    private val runningScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Each loop captures the value current at launch and exits once it differs.
     */
    private val sequenceId = AtomicLong(0L)

    private var targetRoomList = listOf<ILiveRoomCell>()
    /**
     * Maps a room id to the elapsedRealtime at which its request began; read and written only
     * under lock.
     */
    private val updatingRoomMap = HashMap<String, Long>()

    override fun close() {
        Logger.i(TAG, "close")
        // After cancellation the scope stays cancelled, so coroutines launched by later onStart
        // calls are cancelled at once.
        runningScope.cancel()
    }

    @MainThread
    open fun onStart(
        layoutInfoModel: LayoutInfoModel,
        startDelayMs: Long,
        pollingIntervalMs: Long,
        expiredTimeMs: Long,
        timeoutMs: Long,
        forceRun: Boolean = false
    ) {
        // With the defaults, scrolling that keeps the visible range inside the previously
        // collected ±10 window returns early without restarting.
        if (!forceRun
            && targetRoomList.containsAllOf(
                collectTargetLiveRooms(
                    layoutInfoModel,
                    offscreenThreshold
                )
            )
        ) {
            Logger.i(TAG, "startQueryRoomInfo, still in range.")
            return
        }

        // Bumped before the empty check, so an old loop stops even when no new loop starts.
        val sequence = sequenceId.incrementAndGet()
        targetRoomList = collectTargetLiveRooms(layoutInfoModel, offscreenSize)
        if (targetRoomList.isEmpty()) {
            Logger.i(TAG, "startQueryRoomInfo requestRoomIds is empty.")
            return
        }

        Logger.i(TAG, "startQueryRoomInfo: pollingIntervalMs=$pollingIntervalMs, sequence=$sequence")
        runningScope.launch {
            // A later onStart or onPause before this coroutine runs makes it exit.
            if (sequenceId.get() != sequence) {
                return@launch
            }
            delay(startDelayMs)
            while (isActive) {
                if (sequenceId.get() != sequence) {
                    break
                }
                Logger.i(TAG, "startQueryRoomInfo: pollingIntervalMs=$pollingIntervalMs, sequence=$sequence")
                // Snapshot for this pass, since the main thread may replace targetRoomList
                // meanwhile.
                val collectTargetLiveRooms = targetRoomList
                try {
                    onQueryLiveRoomInfo(
                        collectTargetLiveRooms,
                        updatingRoomMap,
                        expiredTimeMs,
                        timeoutMs
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so close stops the loop; any other failure is
                    // logged and polling continues.
                    throw e
                } catch (e: Throwable) {
                    Logger.i(TAG, "onQueryLiveRoomInfo failed: $e, sequence=$sequence")
                }
                // Rechecked so a stale loop does not wait another interval.
                if (sequenceId.get() != sequence) {
                    break
                }
                delay(pollingIntervalMs)
            }
        }
    }

    open fun onPause() {
        // targetRoomList is kept, so a later onStart with an unchanged range returns early unless
        // forceRun is true.
        sequenceId.incrementAndGet()
    }

    open fun onClear() {
        Logger.i(TAG, "clearCache")
        // Emptying the targets makes the next onStart restart for any non-empty window.
        targetRoomList = listOf()
    }

    fun collectTargetLiveRooms(
        layoutInfoModel: LayoutInfoModel,
        extraSize: Int
    ): List<ILiveRoomCell> = with(layoutInfoModel) {
        // With first 3, last 8, extraSize 10 and 30 cells, start is 0 and end 18, giving 19 cells;
        // an empty cell list gives end -1 and an empty slice.
        val start = (firstVisibleIndex - extraSize).coerceAtLeast(0)
        val end = (lastVisibleIndex + extraSize).coerceAtMost(allCellList.size - 1)
        allCellList.slice(start..end)
    }

    /**
     * Matches by identity, so equal but distinct cell objects count as missing.
     */
    private fun List<ILiveRoomCell>.containsAllOf(
        subList: List<ILiveRoomCell>
    ): Boolean = subList.all { liveRoomCell ->
        this.any { it === liveRoomCell }
    }

    data class LayoutInfoModel(
        val firstVisibleIndex: Int,
        val lastVisibleIndex: Int,
        val allCellList: List<ILiveRoomCell>
    )

    /**
     * 请求房间信息
     */
    abstract suspend fun requestLiveRoomInfo(roomIds: List<String>): Collection<Room>?

    /**
     * 查询房间信息
     */
    private suspend fun onQueryLiveRoomInfo(
        targetRooms: List<ILiveRoomCell>,
        roomUpdateTimeMap: MutableMap<String, Long>,
        expiredTimeMs: Long,
        timeoutMs: Long
    ) {
        /**
         * Used both as the clock for freshness checks and as the marker stored per room id.
         */
        val begin = SystemClock.elapsedRealtime()

        val liveRoomCells = filterTargetLiveRooms(
            targetRooms,
            begin,
            roomUpdateTimeMap,
            timeoutMs,
            expiredTimeMs
        )

        /**
         * If two cells share a room id, only the last is kept.
         */
        val roomIdToCell = liveRoomCells.associateBy { it.liveRoomCellSnapshot.roomId }
        val requestRoomIds = roomIdToCell.mapNotNull { it.key }
        if (requestRoomIds.isEmpty()) {
            Logger.i(TAG, "onQueryLiveRoomInfo roomIds is empty.")
            return
        }

        var error: Throwable? = null
        var responseList: Collection<Room>? = null
        try {
            // The exception is held so the map cleanup below still runs; it is rethrown at the
            // end.
            responseList = requestLiveRoomInfo(requestRoomIds)
        } catch (e: Throwable) {
            error = e
        }

        val resultRoomMap = mutableMapOf<ILiveRoomCell, Room>()
        synchronized(lock) {
            responseList?.forEach { room ->
                val roomId = room?.uni_room_id ?: return@forEach
                // Rooms whose id was not requested are dropped.
                val liveRoomCell = roomIdToCell[roomId] ?: return@forEach
                resultRoomMap[liveRoomCell] = room
            }

            // 仅当记录仍是本次请求的 begin 时移除，否则可能已被超时后的新请求覆盖
            requestRoomIds.forEach {
                if (roomUpdateTimeMap[it] == begin) {
                    roomUpdateTimeMap.remove(it)
                }
            }
        }

        if (resultRoomMap.isNotEmpty()) {
            val nowMs = SystemClock.elapsedRealtime()
            // Runs the update task on the main thread and suspends this loop until it finishes.
            withContext(
                Dispatchers.Main.immediate,
                UpdateLiveRoomInfoTask(resultRoomMap, nowMs)
            )
        }

        if (error != null) {
            throw error
        }
    }

    private fun filterTargetLiveRooms(
        targetRooms: List<ILiveRoomCell>,
        nowMs: Long,
        roomUpdateTimeMap: MutableMap<String, Long>,
        timeoutMs: Long,
        expiredTimeMs: Long
    ): List<ILiveRoomCell> {
        val liveRoomCells = mutableListOf<ILiveRoomCell>()
        fun pickLiveRoomCell(liveRoomCell: ILiveRoomCell) {
            val liveRoom = liveRoomCell.liveRoomCellSnapshot
            val roomId = liveRoom.roomId
            if (roomId.isNullOrEmpty()) {
                return
            }
            // For example, with expiry 5000, last update 10000 and now 14000, the age 4000 is
            // under 5000, so the room is skipped; a last update of 0 means never updated.
            if (expiredTimeMs > EXPIRED_TIME_NEVER) {
                // 缓存非空，且命中的缓存未过期
                if (liveRoom.lastUpdateTimeMs > LAST_UPDATE_TIME_NONE &&
                    nowMs - liveRoom.lastUpdateTimeMs < expiredTimeMs
                ) {
                    return
                }
            }
            // 更新中，且上次更新未超时
            val updatingTime = roomUpdateTimeMap[roomId]
            // With timeout 3000 and a record of 20000, now 21000 skips the room; now 24000
            // requests again and overwrites the record, which is why cleanup compares against
            // begin. With timeout -1, a recorded room is skipped until its record is removed.
            if (updatingTime != null &&
                timeoutMs > TIMEOUT_NEVER &&
                nowMs - updatingTime < timeoutMs
            ) {
                return
            }
            roomUpdateTimeMap[roomId] = nowMs
            liveRoomCells.add(liveRoomCell)
        }
        // Holding the lock keeps the check-and-record step atomic with the cleanup in
        // onQueryLiveRoomInfo.
        synchronized(lock) {
            targetRooms.forEach {
                pickLiveRoomCell(it)
            }
        }
        return liveRoomCells
    }

}
