/*
 * Extends the player contract with createPlayer, which is bound to a FrameLayout and required
 * before setDataSource, and with a state listener. It is registered under Prototype scope.
 */
package com.tencent.bbg.api.thumbplayer

import android.widget.FrameLayout
import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Prototype")
interface IThumbPlayerService : IBBGPlayer {
    /**
     * 必须先创建Player，不能直接使用方法setDataSource()
     */
    fun createPlayer(frameLayout: FrameLayout)

    /**
     * 注册播放器状态监听
     */
    fun setPlayerStateListener(playerStateListener: IPlayerStateListener?)
}
