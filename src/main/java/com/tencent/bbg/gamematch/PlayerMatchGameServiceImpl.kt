/*
 * Runs single-player game matchmaking from an activity or a fragment. Both public entry points
 * lead to one private path that first waits on the login manager, then needs the host lifecycle to
 * be RESUMED. It then launches a qualification task on the host lifecycle's coroutine scope and
 * hands that task this service. startMatch shows a match dialog and, in the dialog's own scope,
 * asks whether the player is new for this game. New players go straight to room creation; others
 * wait, send a match request, and then either jump to the returned room or fall back to creating
 * one. The dialog instance is the only state passed along the chain, and every exit path ends by
 * dismissing it.
 */
package com.tencent.bbg.gamematch

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import com.tencent.bbg.api.CreateRoomData
import com.tencent.bbg.api.IRoomCreateService
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.gamematch.IPlayerMatchGameService
import com.tencent.bbg.api.login.ILoginManager
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.gamematch.request.IsFirstPlayRequest
import com.tencent.bbg.gamematch.request.PlayerGameMatchRequest
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMode
import com.tencent.trpcprotocol.bbg.game_match.game_match.SingleMatchReply
import com.tencent.trpcprotocol.bbg.game_match.game_match.SingleMatchResult

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@RServiceImpl(bindInterface = IPlayerMatchGameService::class)
@Keep
class PlayerMatchGameServiceImpl : IPlayerMatchGameService {
    override fun startMatching(
        gameId: String,
        gameMode: Int?,
        activity: FragmentActivity
    ) {
        startMatching(gameId, gameMode, activity.supportFragmentManager, activity.lifecycle, activity)
    }

    override fun startMatching(
        gameId: String,
        gameMode: Int?,
        fragment: Fragment
    ) {
        // A detached fragment has no context, so nothing starts and only an error is logged.
        val context = fragment.context
        if (context == null) {
            Logger.e(TAG, "startMatching failed context is null: fragment=$fragment")
            return
        }
        // The child fragment manager hosts the dialog inside the fragment rather than its
        // activity.
        startMatching(gameId, gameMode, fragment.childFragmentManager, fragment.lifecycle, context)
    }

    private fun startMatching(
        gameId: String,
        gameMode: Int?,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        context: Context
    ) {
        // The whole matching path runs inside the callback given to the login manager.
        RAFT.get(ILoginManager::class.java).actionOnLogin(
            context
        ) {
            startMatchingWithLogin(gameId, gameMode, fragmentManager, lifecycle, context)
        }
    }

    private fun startMatchingWithLogin(
        gameId: String,
        gameMode: Int?,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        context: Context
    ) {
        // Read inside the login callback, so the state is current when matching begins; a paused
        // or stopped host drops the request with a log.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            Logger.e(TAG, "startMatching failed lifecycle is not resumed: context=$context")
            return
        }
        Logger.d(TAG, "startMatching")
        // lifecycle.coroutineScope is cancelled when the host is destroyed, which stops the task.
        lifecycle.coroutineScope.launch(
            block = CheckQualificationAndMatchTask(
                context,
                this,
                lifecycle,
                fragmentManager,
                gameId,
                gameMode
            )
        )
    }

    internal fun startMatch(
        lifecycle: Lifecycle,
        fragmentManager: FragmentManager,
        gameId: String,
        context: Context,
        gameMode: Int?
    ) {
        val gameMatchDialog = GameMatchDialog(context.applicationContext)
        // Checked again because this runs later and asynchronously; if the host is no longer
        // resumed, the dialog is never shown, but the coroutine below is still launched.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            showGameMatchDialog(gameMatchDialog, fragmentManager)
        }
        // Work is tied to the dialog fragment's lifecycleScope, so it is cancelled when the dialog
        // is destroyed, for example after a user cancel.
        gameMatchDialog.lifecycleScope.launch {
            if (checkIsNewPlayer(gameId)) {
                Logger.d(TAG, "isNewPlayer")
                showGameMatchResult(gameMatchDialog, PlayerGameMatchState.NO_MATCHING_ROOM)
                // Cancel is disabled before room creation, so creation cannot be cut short from
                // the dialog.
                gameMatchDialog.isCancelable = false
                createRoom(gameMatchDialog, context, gameId, gameMode, true)
                return@launch
            }

            // Keeps the dialog cancelable for 1000 ms, letting the user back out before any
            // request is sent; after that, cancel is turned off.
            delay(SHOW_MATCH_DIALOG_TIME)
            gameMatchDialog.isCancelable = false
            val matchResult = PlayerGameMatchRequest(gameId, gameMode).loadDataSuspend()
            processMatchResult(gameMatchDialog, matchResult, context, gameId, gameMode)
        }
    }

    /**
     * Only a successful reply whose first_play_map holds true for this gameId counts. A failed
     * request, null data or a missing entry all yield false, so errors fall back to normal
     * matching.
     */
    private suspend fun checkIsNewPlayer(gameId: String): Boolean {
        val isFirstPlayResult = IsFirstPlayRequest(listOf(gameId)).loadDataSuspend()
        var isNewPlayer = false
        if (isFirstPlayResult.isSuccess()) {
            isNewPlayer = isFirstPlayResult.asSuccess().data?.first_play_map?.get(gameId) ?: false
        }
        return isNewPlayer
    }

    private suspend fun processMatchResult(
        gameMatchDialog: GameMatchDialog,
        matchResult: PBResult<SingleMatchReply>,
        context: Context,
        gameId: String,
        gameMode: Int?
    ) {
        // A failed request or empty reply only toasts and dismisses; no room is created.
        if (!matchResult.isSuccess() || matchResult.asSuccess().data == null) {
            Logger.e(TAG, "PlayerGameMatchRequest result =${matchResult}")
            ToastHelper.showToast("匹配失败，请重新匹配")
            dismiss(gameMatchDialog)
        } else {
            // Any result other than SUCCESS is reported as a failure and falls back to creating a
            // room with isNewPlayer false.
            if (matchResult.asSuccess().data?.result != SingleMatchResult.SUCCESS) {
                reportMatchResult(gameId, gameMode, false)
                showGameMatchResult(gameMatchDialog, PlayerGameMatchState.NO_MATCHING_ROOM)
                createRoom(gameMatchDialog, context, gameId, gameMode, false)
            } else {
                reportMatchResult(gameId, gameMode, true)
                showGameMatchResult(gameMatchDialog, PlayerGameMatchState.SUCCESS)
                // With no room id on a successful match, the dialog is dismissed and no jump
                // happens.
                matchResult.asSuccess().data?.room_id?.let {
                    val bean = JumpLiveRoomBean(roomId = it.toLong())
                    jumpRoom(gameMatchDialog, context, bean, false)
                } ?: dismiss(gameMatchDialog)
            }
        }
    }

    /**
     * Waits 200 ms so the result text stays visible, then dismisses before routing. The bean
     * travels under "jump_live_room_model" and matchCreate under "ROOM_START_MATCH"; the match
     * path passes false.
     */
    internal suspend fun jumpRoom(
        gameMatchDialog: GameMatchDialog,
        context: Context,
        jumpLiveRoomBean: JumpLiveRoomBean,
        matchCreate: Boolean
    ) {
        Logger.d(TAG, "jumpRoom")
        delay(SHOW_MATCH_RESULT_TIME)
        dismiss(gameMatchDialog)
        val bundle = Bundle().apply {
            putParcelable(
                "jump_live_room_model",
                jumpLiveRoomBean
            )
            putBoolean(
                "ROOM_START_MATCH",
                matchCreate
            )
        }
        RouterUtils.startLiveRoomRouter(context = context, bundle = bundle)
    }

    private suspend fun createRoom(
        gameMatchDialog: GameMatchDialog,
        context: Context,
        gameId: String,
        gameMode: Int?,
        isNewPlayer: Boolean
    ) {
        // catch sits before collect, so exceptions thrown upstream by the creation flow go to
        // RoomCreateErrorHandler instead of escaping into the dialog's coroutine. The collector
        // gets the service and the dialog so it can jump or dismiss afterwards.
        RAFT.get(IRoomCreateService::class.java)
            .createRoomFlow(context, CreateRoomData(gameId, gameMode))
            .catch(RoomCreateErrorHandler())
            .collect(
                RoomCreateEventCollector(
                    gameId,
                    isNewPlayer,
                    this@PlayerMatchGameServiceImpl,
                    gameMatchDialog,
                    context
                )
            )
    }

    /**
     * A null gameMode is reported as GAME_MODE_NONE's value; result is "succeed" or "fail".
     */
    private fun reportMatchResult(gameId: String, gameMode: Int?, isMatchSuccess: Boolean) {
        val result = hashMapOf(
            "game_id" to gameId,
            "mode_id" to (gameMode ?: GameMode.GAME_MODE_NONE.value),
            "map_id" to "",
            "matching_method" to "player_match",
            "bbg_room_type" to "public",
            "dt_ref_pgid" to "page_discover",
            "ref_mod_id" to "page_discover",
            "result" to if (isMatchSuccess) "succeed" else "fail"
        )

        VideoReport.reportEvent("matching_finish", result)
    }

    /**
     * The animation is cancelled even when the dialog was never shown. dismissAllowingStateLoss
     * runs only if it is added, because dismissal can come after the host has saved state.
     */
    internal fun dismiss(gameMatchDialog: GameMatchDialog) {
        gameMatchDialog.cancelAnimation()
        if (gameMatchDialog.isAdded) {
            gameMatchDialog.dismissAllowingStateLoss()
        }
    }

    private fun showGameMatchDialog(gameMatchDialog: GameMatchDialog, fragmentManager: FragmentManager) {
        gameMatchDialog.isCancelable = true
        gameMatchDialog.show(fragmentManager, "GameMatchDialog")
        // The cancel listener is attached only if the dialog object exists right after show.
        gameMatchDialog.dialog?.setOnCancelListener(onCancelListener)
    }

    private fun showGameMatchResult(
        gameMatchDialog: GameMatchDialog,
        matchText: PlayerGameMatchState
    ) {
        gameMatchDialog.setMatchResult(matchText.title)
    }

    /**
     * Fires when the user cancels while the dialog is still cancelable; it only logs and toasts.
     */
    private val onCancelListener = DialogInterface.OnCancelListener {
        Logger.d(TAG, "cancelMatch")
        ToastHelper.showToast("取消匹配")
    }

    companion object {
        private const val TAG = "PlayerMatchGameServiceImpl"

        /**
         * Delays in milliseconds: the cancel window before the match request, and how long a
         * result stays shown before the jump.
         */
        const val SHOW_MATCH_DIALOG_TIME = 1000L

        const val SHOW_MATCH_RESULT_TIME = 200L
    }
}
