package com.tencent.bbg.api.gamematch

import androidx.annotation.Keep
import com.tencent.raft.raftannotation.RService

/**
 * Both calls suspend, so they must be made from a coroutine, and each returns whether the request
 * was accepted.
 */
@RService(process = "ALL", scope = "Singleton")
@Keep
interface IRoomMatchPlayerService {

    /**
     * 开始匹配与房间用户一起玩游戏
     *
     * @param roomId 房间id
     *
     * @return true发起成功
     */
    suspend fun startMatching(roomId: Long): Boolean

    /**
     * 取消开始匹配与房间用户一起玩游戏
     *
     * @param roomId 房间id
     *
     * @return true取消成功
     */
    suspend fun cancelMatch(roomId: Long): Boolean
}
