/*
 * Builds BBGPlayerActivity through setup(), which drives it up to resumed. The main looper is then
 * idled for one second so work posted during start-up runs. The page's player frame must hold a
 * BBGVideoView as its first child, and that view's targetState must equal 3.
 */
package com.tencent.bbg.business.login.ui

import android.app.Application
import android.widget.FrameLayout
import com.seldevan.base.player.view.BBGVideoView
import com.tencent.bbg.business.login.R
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ObsoleteCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The player test page binds its video view into the page and starts playing once resumed. */
@ObsoleteCoroutinesApi
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BBGPlayerActivityTest {

    @Test
    fun pageBindsItsPlayerAndStartsIt() {
        RAFT.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(BBGPlayerActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val frame = activity.findViewById<FrameLayout>(R.id.fragment_player_layout)
        // The cast fails the test if the first child is not a BBGVideoView.
        val player = frame!!.getChildAt(0) as BBGVideoView
        assertEquals(3, player.targetState)
    }
}
