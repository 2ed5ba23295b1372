/*
 * Drives the app under Robolectric from its launch activity through consent and sign-in to the
 * main screen, and from there into a live room, then waits on what follows. Each screen change
 * goes through next, which polls the previous activity's shadow for the intent it started and
 * builds the activity that intent names. waitFor alternates idling the main looper with real
 * sleeps, so that work posted to the main thread and replies from the stub server on other threads
 * both get to finish. find and texts walk only visible views, depth first; feedCard, waitForView
 * and waitForShown repeat them inside waitFor until a view matches.
 */
package com.tencent.bbg.roomlive

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.bbg.activity.FlashActivity
import com.tencent.bbg.activity.MainActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bbg.roomlive.livestream.RoomLiveStreamFragment
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.player.ui.PlayerSeatPanel
import com.tencent.bbg.start.InProcessService
import com.tencent.bbg.stubserver.StubServer
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame
import com.tencent.qqlive.modules.vb.loginservice.LoginDaemon
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Steps of the room and user-centre tests that start the app (MainUIApplication, consent given): from
 * the launcher to the main screen, signed in as a new QQ account at the server stand-in; then waiting
 * for what the app starts or shows, in real time too (requests go to the stand-in on worker threads).
 */
object AppFromLauncher {

    /**
     * From the launcher: consent, QQ sign-in of a new account, its completion page, then the main screen;
     * beforeMain runs once the account exists at the server, before the main screen asks for its feed.
     */
    fun signInToMain(beforeMain: () -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Written into Robolectric's settings store before any activity exists, so code that reads
        // SCREEN_BRIGHTNESS during startup finds a value.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        InProcessService.register(app, LoginDaemon::class.java)
        // setup() creates, starts and resumes the launch activity; next then returns the activity
        // it starts, which the clicks below treat as the login screen.
        val login = next(Robolectric.buildActivity(FlashActivity::class.java).setup().get())
        // The consent dialog is the latest dialog shown; the !! fails the test at once if it has
        // no privacyAgree button.
        ShadowDialog.getLatestDialog().findViewById<View>(com.tencent.bbg.R.id.privacyAgree)!!.performClick()
        // Advances the looper a second so that the work posted after consent runs before the
        // sign-in icon is tapped.
        idle(Duration.ofSeconds(1))
        login.findViewById<View>(com.tencent.bbg.R.id.fragment_login_icon_qq)!!.performClick()
        // Its result is dropped: the confirm button is then looked for in the login activity's own
        // window, not in the activity this call builds.
        next(login)
        val confirm = waitForView(login.window.decorView) { it.id == com.tencent.bbg.R.id.confirm_button }
        // Runs before confirm is tapped, so whatever it adds at the server is already there when
        // the main screen loads its feed.
        beforeMain()
        confirm.performClick()
        val main = next(login)
        assertTrue(main is MainActivity)
        return main
    }

    /**
     * From the launcher into the room of the feed's first card (the newest public room), once the live SDK has
     * entered its live room too.
     */
    fun enterRoomFromFeed(server: StubServer): RoomLiveActivity {
        val main = signInToMain()
        feedCard(main).performClick()
        val room = next(main)
        assertTrue(room is RoomLiveActivity)
        val viewModel = ViewModelProvider(room as RoomLiveActivity)[RoomLiveViewModel::class.java]
        val me = server.state().account().vuid
        // Stays false while roomId is still null, because the chain yields null and null == true
        // is false; it also needs the stub server's room to list my vuid among its live viewers.
        waitFor { viewModel.roomId?.let { server.state().room(it) }?.liveViewers?.contains(me) == true }
        return room
    }

    /**
     * From the launcher into a public room of the new account's own (a game and its seat 0, as the server keeps a
     * created room), from its card that heads the feed as the newest room; waits until the room knows me its owner.
     */
    fun enterOwnRoomFromFeed(server: StubServer): RoomLiveActivity {
        val main = signInToMain {
            val me = server.state().account().vuid
            // Added last, so the room is the newest and its card comes before the seeded rooms in
            // the feed.
            server.state().addRoom(me, "我的房间", true).apply {
                game = RoomGame.Builder().game_id("seed_duel").game_mode(1).capacity(2).build()
                seats[0] = me
            }
        }
        // Granted before the room is entered, because the owner already holds seat 0 when the room
        // opens.
        shadowOf(main.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Matches by the card's visible text, because the seeded public rooms also appear in the
        // feed.
        feedCard(main) { "我的房间" in texts(it) }.performClick()
        val room = next(main)
        assertTrue(room is RoomLiveActivity)
        // the owner's role comes from the card at once, the room's id with its info from the server
        waitFor { ViewModelProvider(room as RoomLiveActivity)[RoomLiveViewModel::class.java].let { it.isRoomOwner && it.roomId != null } }
        return room as RoomLiveActivity
    }

    /**
     * The first room card of the feed that matches, scrolled to as a finger does: the banners and the recommended
     * games come before the rooms, below a small screen's edge.
     */
    fun feedCard(main: Activity, match: (View) -> Boolean = { true }): View {
        val feed = waitForView(main.window.decorView) { it.id == com.tencent.bbg.R.id.recycler_view } as RecyclerView
        var card: View? = null
        waitFor {
            // The card class is matched by its simple name as a string, so if the class is renamed
            // this lookup times out.
            card = find(feed) { it.javaClass.simpleName == "HomeRecommendCardView" && match(it) }
            // Scrolls half the feed's height on each miss. For a feed 1000 px high that is 500 px
            // per poll, and waitFor idles the looper between polls so the new rows are laid out
            // before the next search.
            if (card == null) feed.scrollBy(0, feed.height / 2)
            card != null
        }
        // Not null here: waitFor returns only after the lambda returned true, and otherwise its
        // final assert fails first.
        return card!!
    }

    /** As audience, takes the room's first empty seat (the microphone allowed), once the server has seated me. */
    fun takeFirstEmptySeat(server: StubServer, room: RoomLiveActivity) {
        val panel = streamFragment(room).requireView().findViewById<PlayerSeatPanel>(com.tencent.bbg.room.R.id.room_live_stream_seat_panel)!!
        // The empty seat's view exists only once the room's seat data has reached the panel.
        waitFor { panel.getFirstEmptySeatView() != null }
        shadowOf(room.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        panel.getFirstEmptySeatView()!!.performClick()
        // The !! relies on enterRoomFromFeed having already waited for the room id.
        val roomId = ViewModelProvider(room)[RoomLiveViewModel::class.java].roomId!!
        // Waits in two stages: first for the server to seat my vuid, then for the view model to
        // take the player role from that change.
        waitFor { server.state().room(roomId).seats.containsValue(server.state().account().vuid) }
        waitFor { ViewModelProvider(room)[RoomLiveViewModel::class.java].isPlayer }
    }

    /** The room's main UI in a room entered by [enterRoomFromFeed]. */
    fun streamFragment(room: RoomLiveActivity): RoomLiveStreamFragment =
        room.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<RoomLiveStreamFragment>().first()

    /** The activity that from starts next (the router starts it from a worker thread), set up. */
    fun next(from: Activity): Activity {
        var next: Intent? = null
        // At most 600 polls, each advancing looper time by 100 ms and sleeping 100 ms of real
        // time, which gives about a minute for a start made from a worker thread.
        for (i in 0 until 600) {
            // nextStartedActivity takes the intent out of the shadow's queue, so each started
            // activity is returned once.
            next = shadowOf(from).nextStartedActivity
            if (next != null) break
            idle(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        assertNotNull(from.javaClass.simpleName + " starts no activity", next)
        // Needs an explicit component in the intent; an implicit intent makes component null and
        // the !! throws.
        val type = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
        // Built with the started intent, so its extras reach the new activity before setup runs it
        // to the resumed state.
        val activity = Robolectric.buildActivity(type, next).setup().get()
        idle(Duration.ofSeconds(1))
        return activity
    }

    /** The texts of the toasts shown so far (the app's toasts carry views of their own). */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.flatMap { toast -> toast.view?.let { texts(it) } ?: emptyList() }

    /**
     * Depth first and in child order. An invisible or gone view is skipped together with its whole
     * subtree, and any TextView (buttons included) yields its current text.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Preorder search: a parent is tested before its children, so an outer match wins over an
     * inner one. Subtrees that are not VISIBLE are never entered, and null means no visible view
     * matched.
     */
    fun find(view: View, match: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                find(view.getChildAt(i), match)?.let { return it }
            }
        }
        return null
    }

    /** A view of the activity's window or of a dialog shown over it (bottom sheets are dialogs), waited for. */
    fun waitForShown(activity: Activity, match: (View) -> Boolean): View {
        var view: View? = null
        waitFor {
            // Searches the activity's window first, then each dialog still showing, in the order
            // ShadowDialog lists them; the first match found is used.
            view = (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }
                .mapNotNull { it.window?.decorView }).firstNotNullOfOrNull { find(it, match) }
            view != null
        }
        return view!!
    }

    fun waitForView(root: View, match: (View) -> Boolean): View {
        var view: View? = null
        waitFor {
            view = find(root, match)
            view != null
        }
        return view!!
    }

    /**
     * Up to 600 tries, each advancing looper time by 100 ms and sleeping 50 ms of real time, so
     * about 30 s of wall clock and 60 s of looper time. The last assert checks done once more, so
     * success at the final moment still passes.
     */
    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 600) {
            if (done()) return
            idle(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    fun idle(duration: Duration) {
        // Runs every main-looper task that falls due within the duration, moving the looper's
        // clock forward by that amount.
        shadowOf(Looper.getMainLooper()).idleFor(duration)
    }
}
