/*
 * Calls IRoomProvide.showGameEndFragment directly on a bare FragmentActivity, without launching
 * the app, and checks what it returns and what it commits. The provider compares the round in the
 * end message with RoomInfoManager.currentGameRoundId, a static value that is set before the calls
 * and cleared after each test so it does not leak into others. App, AppContext, RAFT and MMKV are
 * set up by hand because the plain Application runs none of the app's startup.
 */
package com.tencent.bbg.roomlive

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.IRoomProvide
import com.tencent.bbg.api.yybcloudgame.CloudGameDetail
import com.tencent.bbg.api.yybcloudgame.JumpCloudGamePlayBean
import com.tencent.bbg.base.framework.fragment.DialogFragmentContain
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.game.GameOverFragment
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.raft.raftframework.RAFT
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Game over, as the cloud-game screen asks the room for it: an end message of another round
 * is ignored; the current round's end shows the result page full screen, and a tap on it leaves the
 * game screen for the room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomProviderTest {

    @After
    fun tearDown() {
        // currentGameRoundId is static, so a value left here would still be set for later tests in
        // the same JVM.
        RoomInfoManager.currentGameRoundId = null
    }

    @Test
    fun otherRoundIgnoredCurrentRoundShowsResult() {
        // Set up in this order before RAFT.get resolves the IRoomProvide implementation.
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = RAFT.get(IRoomProvide::class.java)
        // The game carries gameid g1 and round r1, matching the current round set next.
        val bean = JumpCloudGamePlayBean(CloudGameDetail(gameid = "g1", roundId = "r1"), 0L)
        RoomInfoManager.currentGameRoundId = "r1"

        // The message names round r7, not the current r1, so the call returns false.
        assertFalse(provider.showGameEndFragment(activity.supportFragmentManager,
            """{"game_id":"g1","einfo":{"iswin":1,"roundid":"r7"}}""", bean))
        // Runs any posted fragment transaction before checking that nothing was added.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // Same game, round r1: matches currentGameRoundId, so the call returns true.
        assertTrue(provider.showGameEndFragment(activity.supportFragmentManager,
            """{"game_id":"g1","einfo":{"iswin":1,"roundid":"r1"}}""", bean))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the container is missing or if anything else was added as well.
        val contain = activity.supportFragmentManager.fragments.single() as DialogFragmentContain
        assertTrue(contain.dialog!!.isShowing)
        val page = contain.childFragmentManager.fragments.filterIsInstance<GameOverFragment>().single()
        // The round was won (iswin 1): the page shows the win medal.
        val win = page.requireContext().getDrawable(R.drawable.ic_win) as GradientDrawable
        // Compares fill colors, since two GradientDrawable instances never compare equal by
        // reference.
        assertEquals(win.color!!.defaultColor,
            (page.binding.gameResultMedal.drawable as GradientDrawable).color!!.defaultColor)
        // A tap anywhere on the result page finishes the activity that hosts it.
        page.binding.root.performClick()
        assertTrue(activity.isFinishing)
    }
}
