/*
 * Handles the game/matchplayer scheme by starting a player match for a game, and passes every
 * other scheme down the chain. process accepts only PAGE or UNKNOWN schemes with that router path.
 * It returns a handled result at once, while startGameMatching runs later in a main-thread
 * coroutine. startGameMatching reads game_id and game_mode from the queries, finds a usable
 * FragmentActivity and hands them to the matching service. A missing piece ends in onError on the
 * callback, and success ends in onComplete.
 */
package com.tencent.bbg.module.scheme.interceptor

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.gamematch.IPlayerMatchGameService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.SchemeInfoModel
import com.tencent.bbg.module.scheme.SchemeResult
import com.tencent.bbg.module.scheme.SchemeType
import com.tencent.bbg.module.scheme.intercept.ISchemeCallback
import com.tencent.bbg.module.scheme.intercept.ISchemeChain
import com.tencent.bbg.module.scheme.intercept.ISchemeInterceptor
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.utils.common.ContextUtils
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 处理 game/matchplayer 跳转，发起玩家游戏匹配
 */
class DefaultGameInterceptor : ISchemeInterceptor {

    companion object {
        private const val TAG = "DefaultGameInterceptor"
    }

    override fun getPriority(): Int = 0

    override fun process(
        schemeChain: ISchemeChain,
        schemeInfo: SchemeInfoModel,
        schemeCallback: ISchemeCallback?
    ): SchemeResult {
        if ((schemeInfo.type != SchemeType.PAGE && schemeInfo.type != SchemeType.UNKNOWN) ||
            RouterUtils.parsePathForRouter(schemeInfo.path) != "game/matchplayer"
        ) {
            return schemeChain.next(schemeInfo, schemeCallback)
        }
        // Main.immediate runs the block right away when already on the main thread and dispatches
        // to it otherwise. Because the result below is returned without waiting, failures are
        // reported only through the callback.
        Injection.getMainScope().launch(Dispatchers.Main.immediate) {
            startGameMatching(schemeChain.schemeContext, schemeInfo, schemeCallback)
        }
        return SchemeResult(true)
    }

    private fun startGameMatching(
        schemeContext: SchemeContext, schemeInfo: SchemeInfoModel,
        schemeCallback: ISchemeCallback?
    ) {
        // Only the first game_id value is used; without one, matching is not started.
        val gameId = schemeInfo.queries["game_id"]?.firstOrNull()
        if (gameId == null) {
            Logger.e(TAG, "startGameMatching failed $schemeInfo, gameId is null")
            schemeCallback?.onError(schemeContext, schemeInfo)
            return
        }
        val activity =
            ContextUtils.getActivityOrNull(schemeContext.context) ?: ActivityStackManager.getInstance().getLatestActiveActivity()
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Logger.e(TAG, "startGameMatching failed $schemeInfo, activity is null")
            schemeCallback?.onError(schemeContext, schemeInfo)
            return
        }
        // Matching needs a FragmentActivity, so a plain Activity is rejected as an error.
        if (activity !is FragmentActivity) {
            Logger.e(TAG, "startGameMatching failed $schemeInfo, activity is $activity")
            schemeCallback?.onError(schemeContext, schemeInfo)
            return
        }
        val gameMode = schemeInfo.queries["game_mode"]?.firstOrNull()
        RAFT.get(IPlayerMatchGameService::class.java)
            .startMatching(gameId, parseGameMode(gameMode), activity)
        schemeCallback?.onComplete(schemeContext, schemeInfo)
    }

    /**
     * Turns the optional game_mode text into an Int: "3" gives 3, while null or "abc" gives null,
     * and the "abc" case is also logged.
     */
    private fun parseGameMode(gameMode: String?): Int? {
        if (gameMode == null) {
            return null
        }
        try {
            return gameMode.toInt()
        } catch (e: NumberFormatException) {
            Logger.e(TAG, "parseGameMode NumberFormatException")
            return null
        }
    }
}
