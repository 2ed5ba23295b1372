package com.tencent.bbg.gift

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.tencent.bbg.roomlive.AppFromLauncher.find
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.feedCard
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.texts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.roomlive.RoomLiveActivity
import com.tencent.bbg.roomlive.ServerAnswers
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.livestream.ShowGiftDialogAction
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.recharge.recharge.GameCoinGrade
import com.tencent.trpcprotocol.bbg.recharge.recharge.GetGameCoinGradesRsp
import com.tencent.trpcprotocol.bbg.recharge.recharge.RechargeCallBackRsp
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.atomic.AtomicInteger

/**
 * Gift panel and recharge from it: in a room entered from the feed as audience, the room's
 * request for the gift panel opens it with a balance of 0; its recharge entry opens the pay panel with the
 * server's coin grade, and paying it answers unpaid: the order is reported back to the server and the
 * balance stays 0. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GiftServiceImplTest {

    companion object {
        private lateinit var server: StubServer
        private val rechargeCallbacks = AtomicInteger()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start().seed()
            // The stand-in offers no coin grade: one of 10 coins for 1 yuan.
            ServerAnswers.complete(server, "/trpc.bbg.recharge.Recharge/GetGameCoinGrades") {
                (it as GetGameCoinGradesRsp).newBuilder().game_coin_grades(listOf(GameCoinGrade.Builder()
                    .grade_sequence(1).grade_id("grade_10").grade_coin_num(10L).grade_default_price(100L).build())).build()
            }
            ServerAnswers.complete(server, "/trpc.bbg.recharge.Recharge/RechargeCallBack") {
                if (it is RechargeCallBackRsp) rechargeCallbacks.incrementAndGet()
                it
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun giftPanelOpensInTheRoomAndRechargeStaysUnpaid() {
        val main = signInToMain()
        feedCard(main).performClick()
        val room = next(main)
        assertTrue(room is RoomLiveActivity)
        val title = room.findViewById<TextView>(com.tencent.bbg.room.R.id.room_live_stream_title)!!
        waitFor { title.text.toString() == "四人开黑" }

        // The room's request for the gift panel (as the reward list's "send a gift" makes it): the real-name
        // check passes and GiftServiceImpl shows GiftFragment with the account's balance.
        ViewModelProvider(room as RoomLiveActivity)[RoomLiveViewModel::class.java].dispatchAction(ShowGiftDialogAction(true))
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.launch_pay_view) != null }
        val panel = ShadowDialog.getLatestDialog().window!!.decorView
        waitFor { texts(panel.findViewById(R.id.balance_tv)!!) == listOf("0") }

        panel.findViewById<View>(R.id.launch_pay_view)!!.performClick()
        waitFor {
            ShadowDialog.getLatestDialog()?.window?.decorView
                ?.let { find(it) { v -> v.id == com.tencent.bbg.midas.R.id.amount_select_list && (v as RecyclerView).childCount == 1 } } != null
        }
        val pay = ShadowDialog.getLatestDialog()
        pay.window!!.decorView.findViewById<View>(com.tencent.bbg.midas.R.id.policy_checkbox)!!.performClick()
        pay.window!!.decorView.findViewById<View>(com.tencent.bbg.midas.R.id.confirm_btn)!!.performClick()

        // The order is reported back to the server unpaid: the pay panel stays and the balance stays 0.
        waitFor { rechargeCallbacks.get() == 1 }
        assertTrue(pay.isShowing)
        assertEquals(listOf("0"), texts(panel.findViewById(R.id.balance_tv)!!))

        // Rebuilt by the system (a turn of the screen) with the gift panel open, the room comes back.
        room.recreate()
        waitFor { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).any { it is RoomLiveActivity && it !== room } }
    }
}
