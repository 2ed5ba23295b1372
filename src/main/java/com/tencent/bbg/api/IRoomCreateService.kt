package com.tencent.bbg.api

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.MainThread
import com.tencent.raft.raftannotation.RService
import kotlinx.coroutines.flow.Flow

/**
 * Prototype scope means every lookup gets a new instance, so keep no state between calls.
 */
@Keep
@RService(process = "ALL", scope = "Prototype")
interface IRoomCreateService {
    /**
     * 创建房间
     * @param context Context
     * @param createRoomData CreateRoomData 创建房间数据
     * @return Flow<RoomCreateEvent> 创建房间事件
     */
    fun createRoomFlow(context: Context, createRoomData: CreateRoomData): Flow<RoomCreateEvent>

    /**
     * 创建房间
     * @param context Context
     * @param createRoomData CreateRoomData 创建房间数据
     * @return Result<RoomCreateResult> 返回创建房间结果
     */
    suspend fun createRoom(context: Context, createRoomData: CreateRoomData): Result<RoomCreateResult>

    /**
     * 开始准备直播
     * @param context Context
     * @param resumeLast Boolean 是否恢复上一次的直播
     * @return Result<RoomCreateResult> 开始准备直播结果
     */
    @MainThread
    suspend fun startPrepareLive(context: Context, roomId: Long, resumeLast: Boolean): Result<RoomCreateResult>

    /**
     * 准备和创建房间
     * @param context Context
     * @param createRoomData CreateRoomData 创建房间数据
     * @return Result<RoomCreateResult> 返回准备和创建房间结果
     */
    @MainThread
    suspend fun prepareAndCreateRoom(context: Context, createRoomData: CreateRoomData, roomId: Long): Result<RoomCreateResult>

    /**
     * This runs the pre-create checks and reports the outcome as a RoomPrepareResult rather than
     * creating a room.
     */
    suspend fun processRoomCreateFilter(context: Context):Result<RoomPrepareResult>

    /**
     * This checks only whether the player may create a room and does not create one.
     */
    suspend fun checkPlayerQualification(context: Context):Result<RoomPrepareResult>
}
