/*
 * Starts player matching for a game and mode on behalf of an H5 request, then answers the page's
 * callback.
 */
package com.tencent.bbg.web

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.tencent.bbg.api.gamematch.IPlayerMatchGameService
import com.tencent.qqlive.module.jsapi.api.JsCallback
import com.tencent.raft.raftframework.RAFT

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function of CoroutineScope, so it can run inside a coroutine; the scope itself is not
 * used.
 */
class StartGameMatchingTask(
        private val gameId: String,
        private val gameMode: Int,
        private val activity: Activity,
        private val api: JsApi,
        private val callback: JsCallback?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Starts matching and then reports success to H5 straight away; the callback does not wait for
     * a match result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val matchGameService: IPlayerMatchGameService = RAFT.get<IPlayerMatchGameService>(IPlayerMatchGameService::class.java)
        matchGameService.startMatching(
                gameId,
                gameMode,
                activity as FragmentActivity,
                )
        api.callbackSuccessToH5(callback)
    }
}
