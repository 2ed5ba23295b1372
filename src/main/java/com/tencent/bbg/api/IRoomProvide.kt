/*
 * Room actions offered as one service for all processes: return to a room by id, cancel or ready a
 * game, show the game-end screen, and check whether starting is allowed.
 */
package com.tencent.bbg.api

import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.tencent.bbg.api.yybcloudgame.JumpCloudGamePlayBean
import com.tencent.raft.raftannotation.RService

@Keep
@RService(process = "ALL", scope = "Singleton")
interface IRoomProvide {
    /**
     * 返回房间
     */
    suspend fun returnRoom(roomId: Long)

    /**
     * 取消游戏
     */
    fun cancelGame()

    /**
     * ready
     */
    fun readyGame()

    /**
     * 弹出游戏结束页面
     */
    fun showGameEndFragment(fragmentManager: FragmentManager, data: Any?, jumpCloudGamePlayBean: JumpCloudGamePlayBean): Boolean

    /**
     * 是否可以开始游戏
     */
    fun canStartGame(): Boolean
}
