package com.tencent.bbg.roomlive.player.ui

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.tencent.bbg.App
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.game.manager.RoomGameSateMonitor
import com.tencent.bbg.roomlive.game.manager.RoomGameState
import com.tencent.bbg.roomlive.model.livestream.RoomRoleType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A seat follows the room's game state while it is on screen: a seat taken off the screen no longer
 * does, and one put back on it (as the seat panel lays its seats out again) does once more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LivePlayerSeatViewTest {

    @Test
    fun onlySeatsOnScreenFollowGameState() {
        App.application = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val removed = LivePlayerSeatView(activity)
        val readded = LivePlayerSeatView(activity)
        parent.addView(removed)
        parent.addView(readded)
        parent.removeAllViews()
        parent.addView(readded)

        RoomGameSateMonitor.observe(RoomGameState.MATCHING, RoomRoleType.AUDIENCE, false, 1L)
        assertEquals(View.GONE, removed.findViewById<View>(R.id.matching_progress)!!.visibility)
        assertEquals(View.VISIBLE, readded.findViewById<View>(R.id.matching_progress)!!.visibility)
        RoomGameSateMonitor.unregisterObserver()
    }
}
