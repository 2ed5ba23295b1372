/*
 * At class start, adds a room of a new anchor so that it becomes the feed's first card. The test
 * enters that room, sets the account's coins to 15 and opens the gift panel through the room view
 * model's ShowGiftDialogAction. It waits for the balance and the two gift items, then taps the
 * second gift twice. The server must then move 10 coins: the account drops to 5, the anchor ends
 * at 10, and the panel shows 5.
 */
package com.tencent.bbg.gift

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.roomlive.AppFromLauncher.enterRoomFromFeed
import com.tencent.bbg.roomlive.AppFromLauncher.texts
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.livestream.ShowGiftDialogAction
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.stubserver.StubState
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * Gift sending: in a room entered from the feed, a gift picked on the gift panel goes through the room's
 * gift service to the server, which moves its coins from the sender to the anchor; the panel then shows the new
 * balance. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class GiftPresentTest {

    companion object {
        private lateinit var server: StubServer
        private lateinit var anchor: StubState.User

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start().seed()
            // The feed's first card: a room of an anchor of our own, with the seed's last room's game.
            val state = server.state()
            // Users and rooms are added under the state's lock, so the server does not read a room
            // that is only half built.
            synchronized(state) {
                anchor = state.addUser("小美")
                val room = state.addRoom(anchor.vuid, "送礼房", true)
                // Ids are handed out in order, so room.id - 1 is the room added just before this
                // one.
                room.game = state.room(room.id - 1).game
                room.seats[0] = anchor.vuid
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun giftFromThePanelMovesCoinsToTheAnchor() {
        val room = enterRoomFromFeed(server)
        // Set after the room is entered but before the panel opens, so the panel's first balance
        // reads 15.
        synchronized(server.state()) { server.state().account().coins = 15 }
        ViewModelProvider(room)[RoomLiveViewModel::class.java].dispatchAction(ShowGiftDialogAction(true))
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById<View>(R.id.gift_rv) != null }
        val panel = ShadowDialog.getLatestDialog().window!!.decorView
        val balance = panel.findViewById<View>(R.id.balance_tv)!!
        val gifts = panel.findViewById<RecyclerView>(R.id.gift_rv)!!
        // Both conditions must hold at once: the balance text is exactly one string, "15", and the
        // list has laid out exactly two gift rows.
        waitFor { texts(balance) == listOf("15") && gifts.childCount == 2 }

        // The second gift (赛车, 10 coins): a tap selects it, a second one sends it.
        val car = gifts.getChildAt(1)
        assertEquals("赛车", texts(car.findViewById<View>(R.id.gift_name_tv)!!).single())
        car.performClick()
        // Worked numbers: 15 coins minus the 10-coin gift leaves the account 5, and the anchor
        // ends at 10.
        car.performClick()
        // The server's numbers are read under the lock; the panel text is awaited separately
        // afterwards.
        waitFor { synchronized(server.state()) { server.state().account().coins == 5L && anchor.coins == 10L } }
        waitFor { texts(balance) == listOf("5") }
    }
}
