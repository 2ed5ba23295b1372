/*
 * Registers three in-room push handlers at RAFT's push service and observes the matching types on
 * GlobalLiveFlowBus. It then feeds three messages to the TPNS receiver. The two kick messages must
 * reach the bus without any further step. The rank message must stay off the bus until
 * checkMessage is called, and must then arrive once even though checkMessage is called twice.
 */
package com.tencent.bbg.api.push.handler

import android.app.Application
import android.os.Looper
import com.tencent.android.tpush.XGPushTextMessage
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.qqlive.modules.vb.push.impl.internal.TPNSPushReceiver
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.app_push.app_push.GameRankListNotify
import com.tencent.trpcprotocol.bbg.app_push.app_push.RemovePlayer
import com.tencent.trpcprotocol.bbg.app_push.app_push.RemoveUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * In-room push handlers, registered at the push service as the room registers them: a kick off
 * a seat and a kick out of the room, pushed through TPNS, reach the room's bus at once; a rank-up is held
 * until the room asks for it after the game, and then reaches the bus once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InRoomPushHandlersTest {

    @Test
    fun kicksArriveAtOnceAndRankUpWhenTheRoomAsks() {
        // App, AppContext, RAFT and MMKV are set up by hand because @Config gives a plain
        // Application that starts none of them.
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        // Kept in a variable because the test calls its checkMessage later.
        val rankUp = GameRankUpMessageHandler()
        RAFT.get(IPushService::class.java).registerTunnelMessageHandler(KickedOffSeatMessageHandler())
        RAFT.get(IPushService::class.java).registerTunnelMessageHandler(KickedOutRoomMessageHandler())
        RAFT.get(IPushService::class.java).registerTunnelMessageHandler(rankUp)
        // Each list collects what its observer receives, and waitFor polls these lists until they
        // fill.
        val offSeat = CopyOnWriteArrayList<RemovePlayer>()
        val outOfRoom = CopyOnWriteArrayList<RemoveUser>()
        val ranks = CopyOnWriteArrayList<GameRankListNotify>()
        GlobalLiveFlowBus.liveDataOf(false, RemovePlayer::class.java, null).observeForever { offSeat.add(it) }
        GlobalLiveFlowBus.liveDataOf(false, RemoveUser::class.java, null).observeForever { outOfRoom.add(it) }
        GlobalLiveFlowBus.liveDataOf(false, GameRankListNotify::class.java, null).observeForever { ranks.add(it) }

        // Sent first, before the kicks, yet the assertion below requires that it has not reached
        // the bus by the time both kicks have.
        push(AppPushMsgType.E_GAME_RANK_LIST_NOTIFY, """{"rank_list_id":"week_rally","desc":"升到第3名"}""")
        push(AppPushMsgType.E_REMOVE_PlAYER, """{"room_id":7,"uid":42}""")
        push(AppPushMsgType.E_REMOVE_USER, """{"room_id":7,"uid":43}""")
        // Waits for both kicks; ranks is checked only afterwards, so a rank that arrived at once
        // would be caught.
        waitFor { offSeat.size == 1 && outOfRoom.size == 1 }
        assertEquals(42L, offSeat[0].uid)
        assertEquals(7L, outOfRoom[0].room_id)
        assertEquals(43L, outOfRoom[0].uid)
        // The rank message is held by its handler until the room asks for it.
        assertTrue(ranks.isEmpty())

        // Called twice in a row; the expected single delivery shows that the held message is
        // handed on only once.
        rankUp.checkMessage()
        rankUp.checkMessage()
        waitFor { ranks.isNotEmpty() }
        // A one-element list, so a second delivery would fail the test.
        assertEquals(listOf("week_rally"), ranks.map { it.rank_list_id })
    }

    /** A TPNS pass-through message of the app's push type carrying the data as JSON text. */
    private fun push(type: AppPushMsgType, data: String) {
        // The push body has an integer msgType, and its data is the payload as JSON text nested as
        // a string, not as an object.
        val content = org.json.JSONObject().put("msgType", type.value).put("data", data).toString()
        // The message id is the type's value, so each type gets its own id in this test.
        TPNSPushReceiver().onTextMessage(App.application, XGPushTextMessage(msgId = type.value.toLong(), content = content))
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to 10 s. Each round runs the main looper's due tasks and sleeps 20 ms, so
        // observers and worker threads both make progress.
        val deadline = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Evaluated again after the loop, so a timeout fails with an assertion instead of
        // returning quietly.
        assertTrue(done())
    }
}
