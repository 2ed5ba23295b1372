/*
 * Implements IRoomProvide as a RAFT service. It shows the game-over dialog from either a
 * GameEndInfo or JSON end data, and drops data whose round id differs from RoomInfoManager's
 * current round. It also holds a one-shot flag: readyGame and cancelGame set it, and canStartGame
 * consumes it.
 */
package com.tencent.bbg.roomlive

import android.os.Bundle
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import com.tencent.bbg.api.IRoomProvide
import com.tencent.bbg.api.yybcloudgame.JumpCloudGamePlayBean
import com.tencent.bbg.base.framework.fragment.DialogFragmentContain
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.game.GameOverFragment
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.request.ReturnRommNotifyRequest
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.EndGameIsWin
import com.tencent.trpcprotocol.bbg.game_room.game_room.GameEndInfo
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

@RServiceImpl(bindInterface = IRoomProvide::class)
@Keep
class RoomProvider : IRoomProvide {

  private val TAG = "RoomProvider"

  /**
   * 用来控制是否可以开始游戏
   */
  val canStartGame = AtomicBoolean(false)

  /**
   * Returns false only when the round id check rejects the data. Otherwise the dialog is shown and
   * true returned.
   */
  override fun showGameEndFragment(
    fragmentManager: FragmentManager,
    data: Any?,
    jumpCloudGamePlayBean: JumpCloudGamePlayBean
  ): Boolean {
    Logger.w("gameOverMessage", data.toString())
    var endInfo: GameEndInfo? = null
    val bundle = Bundle()
    if (data is GameEndInfo) {
      // 校验roundId是否非法
      if (checkInvalidRoundId(data)) return false
      bundle.putSerializable("GAME_END_INFO", data)
    } else {
      try {
        val json = JSONObject(data.toString())
        val einfo = json.optJSONObject("einfo")
        // 手游云游戏结算内容
        einfo?.let {
          // JSON is expected to have an "einfo" object with "iswin" and "roundid", plus "game_id"
          // at the top level.
          endInfo = GameEndInfo.Builder()
            .is_win(EndGameIsWin.fromValue(it.optInt("iswin")))
            .round_id(it.optString("roundid"))
            .game_id(json.optString("game_id"))
            .build()

          // 校验roundId是否非法
          if (checkInvalidRoundId(endInfo!!)) return false

          bundle.putSerializable("GAME_END_INFO", endInfo)
        }
      } catch (e: Exception) {
        // A parse failure, like a missing "einfo", still shows the dialog, only without
        // GAME_END_INFO.
        e.printStackTrace()
      }
    }
    bundle.putSerializable(
      "JUMP_TO_GAME_OVER_INFO",
      jumpCloudGamePlayBean
    )
    val gameOverFragment = GameOverFragment().apply {
      arguments = bundle
    }
    val contain = DialogFragmentContain.instance(
      fragmentManager,
      gameOverFragment
    )
    // Full-screen dialog theme applied before show.
    contain.dialogTheme = R.style.CommonDialog_Fullscreen
    contain.show()
    return true
  }

  /**
   * With current round "r2", incoming "r1" is ignored. A null or empty current round accepts any
   * data.
   */
  private fun checkInvalidRoundId(gameEndInfo: GameEndInfo): Boolean {
    if (RoomInfoManager.currentGameRoundId.isNullOrEmpty().not() &&
      gameEndInfo.round_id != RoomInfoManager.currentGameRoundId
    ) {
      ToastHelper.showDebugToast("非当前游戏结束消息，忽略")
      return true
    }
    return false
  }

  override suspend fun returnRoom(roomId: Long) {
    Logger.d(TAG, "returnRoom: $roomId")
    ReturnRommNotifyRequest(roomId).loadDataSuspend()
  }

  /**
   * 标记当前处于可以开始游戏的状态
   */
  override fun readyGame() {
    Logger.i(TAG, "readyGame: ")
    canStartGame.set(true)
  }

  override fun cancelGame() {
    Logger.i(TAG, "cancelGame: ")
    canStartGame.set(false)
  }

  /**
   * Consumes the flag: after readyGame the first call returns true and resets it, so a second call
   * returns false.
   */
  override fun canStartGame(): Boolean {
    Logger.i(TAG, "canStartGame: ")
    // 置初始值
    return canStartGame.getAndSet(false)
  }
}
