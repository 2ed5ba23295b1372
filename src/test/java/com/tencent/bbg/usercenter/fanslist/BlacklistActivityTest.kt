/*
 * Drives the blacklist route from a bare activity under Robolectric, with the app's global
 * context, RAFT, key-value store and router set up by hand rather than by an application class.
 * The test waits for the intent the route starts, checks that it targets the blacklist page, then
 * builds that page from the same intent and taps its back view.
 */
package com.tencent.bbg.usercenter.fanslist

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.raft.router.VBRouterTask
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.usercenter.R
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Blacklist: its route opens the blacklist page, and the back arrow closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlacklistActivityTest {

    @Test
    fun routeOpensThePageAndBackClosesIt() {
        // App.application is set first because every init call after it is handed that same
        // instance.
        App.application = RuntimeEnvironment.getApplication()
        AppContext.init(App.application)
        RAFT.init(App.application)
        MMKVInitTask.initMMKV(App.application)
        VBRouterTask.init(App.application)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()

        RouterUtils.startBlackList(from)
        var next: Intent? = null
        // The start is polled for up to 20 seconds. Each pass drains the main looper so posted
        // work runs, then takes the next recorded start, and sleeps 20 ms if there was none.
        val deadline = System.currentTimeMillis() + 20000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(from).nextStartedActivity
            if (next == null) Thread.sleep(20)
        }
        // If no start came before the deadline, next stays null and next!! throws, so the test
        // fails here rather than at the comparison.
        assertEquals(BlacklistActivity::class.java.name, next!!.component!!.className)

        val page = Robolectric.buildActivity(BlacklistActivity::class.java, next).setup().get()
        // performClick runs the click handler synchronously, so isFinishing can be checked without
        // draining the looper.
        page.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(page.isFinishing)
    }
}
