/*
 * Checks that opening a live room without a sign-in routes to the login page instead. The
 * application is given consent and a second of main-looper time, then
 * RouterUtils.startLiveRoomRouter is called. The test polls for the next started activity, for up
 * to 10 s of real time, running 100 ms of looper time and sleeping 50 ms per pass. It expects
 * LoginActivity with the room path as its next target and the full-screen flag set.
 */
package com.tencent.bbg.router.interceptor

import android.content.Intent
import android.os.Looper
import com.tencent.bbg.business.login.ui.LoginActivity
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.stubserver.StubServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Route login guard: opening a live room while nobody is signed in opens the login page
 * instead, full screen, with the room as the page to go on to. Gives consent, so it runs in a JVM of
 * its own.
 */
@RunWith(RobolectricTestRunner::class)
class RoomLiveLoginInterceptorTest {

    companion object {
        /**
         * One server for the whole class, started before and stopped after all its tests;
         * unseeded, so no account is signed in.
         */
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun liveRoomWithoutLoginOpensLoginWithTheRoomAsNext() {
        val app = RuntimeEnvironment.getApplication()
        PrivacyManager.allow()
        // A second of main-looper time lets the setup that consent triggers run before the route
        // is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        RouterUtils.startLiveRoomRouter(app)
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // The router may start the page from another thread, so looper time and real time both
        // have to pass.
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(app).nextStartedActivity
            Thread.sleep(50)
        }

        assertNotNull(next)
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // The room's route path is handed to the login page as the page to go on to after sign-in.
        assertEquals("room/live", next.getStringExtra("LOGIN_PAGE_NEXT_TARGET_URL_KEY"))
        // The default false in getBooleanExtra means a missing extra fails this check.
        assertEquals(true, next.getBooleanExtra("LOGIN_PAGE_SHOW_IN_FULL_SCREEN_KEY", false))
    }
}
