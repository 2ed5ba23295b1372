/*
 * Launches a mini program by app id through RAFT's IWxaService and gathers every WXMiniOpenEvent
 * of the returned flow on an IO coroutine, while the test thread pumps the main looper until the
 * flow ends or time runs out. It then checks the event kinds in order, the success flag of the
 * final event and the app id that event carries.
 */
package com.tencent.bbg.wxa

import android.app.Application
import android.os.Looper
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Mini program: opening one through the RAFT service loads the runtime package (download,
 * init), then authorises with WeChat, then launches, reporting each step in order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WxaServiceTest {

    @Test
    fun launchLoadsAuthorisesThenLaunches() {
        val app = RuntimeEnvironment.getApplication()
        // RAFT is set up with the Robolectric application here, before the coroutine asks it for
        // the service.
        RAFT.init(app)
        // Events are added on an IO thread and read on the test thread, so the list has to be safe
        // to write from one thread and read from another.
        val events = CopyOnWriteArrayList<WXMiniOpenEvent>()
        // The flow runs off the test thread so that this thread stays free to idle the main
        // looper; whatever the launch posts there runs only when idle() is called.
        val job = GlobalScope.launch(Dispatchers.IO) {
            RAFT.get(IWxaService::class.java)
                .launchWxaApp(LaunchWxaParams.byAppId(app, "wx_mini", null, null))
                .collect { events.add(it) }
        }
        // The wait is capped at 15 s, so a flow that never completes ends in a failed assertion on
        // the partial list rather than a hung test.
        val deadline = System.currentTimeMillis() + 15_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The 20 ms pause lets the IO work progress between idles without a busy spin.
            Thread.sleep(20)
        }

        // Only the simple class names are compared, so this checks the kinds and order of events,
        // including exactly two progress events, and not their contents.
        assertEquals(
            listOf("OnStartLoadDynamicPkg", "OnDownloadProgress", "OnDownloadProgress", "OnDownloadFinish",
                "OnLoadPkgFinish", "OnStartWXAuth", "OnWXAuthFinish", "OnStartLaunchWxa", "OnLaunchWxaFinish"),
            events.map { it.javaClass.simpleName })
        // The cast also asserts the kind: any other last event fails the test with a
        // ClassCastException.
        assertTrue((events.last() as WXMiniOpenEvent.OnLaunchWxaFinish).success)
        // The launch carries the caller's mini program.
        assertEquals("wx_mini", (events.last() as WXMiniOpenEvent.OnLaunchWxaFinish).launchWxaParams.wxaAppID)
    }
}
