/*
 * Runs as a suspend function object that collects the player qualification flow and, for each
 * value that reports success, asks the match service to start matching with the stored lifecycle,
 * fragment manager, game id, context and mode. The scope argument is not used, so the caller's
 * coroutine decides where collection runs and when it ends.
 */
package com.tencent.bbg.gamematch

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.tencent.bbg.gamematch.step.CheckPlayerQualificationStep
import com.tencent.bbg.logger.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

// Checks the player's qualification and starts matching once it succeeds.
class CheckQualificationAndMatchTask(
    private val context: Context,
    private val service: PlayerMatchGameServiceImpl,
    private val lifecycle: Lifecycle,
    private val fragmentManager: FragmentManager,
    private val gameId: String,
    private val gameMode: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The qualification check runs on the IO dispatcher; collection stays on the caller's
        // context.
        CheckPlayerQualificationStep(context).createFlow()
            .flowOn(Dispatchers.IO)
            .catch { e -> Logger.e("PlayerMatchGameServiceImpl", e) }
            .collect { value ->
                Logger.d("PlayerMatchGameServiceImpl", value.eventMessage)
                // Matching starts only on a successful check; a failed check or an exception
                // caught above just logs and never starts matching.
                if (value.success) {
                    // gameMode passes through as is, so null reaches startMatch as null. catch
                    // only sees upstream failures, so an exception thrown by startMatch here
                    // reaches the caller and is not logged above. If the flow emits more than one
                    // successful value, startMatch runs once for each.
                    service.startMatch(lifecycle, fragmentManager, gameId, context, gameMode)
                }
            }
    }
}
