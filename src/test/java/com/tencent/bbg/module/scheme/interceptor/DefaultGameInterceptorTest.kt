/*
 * Sends a game match link through the real scheme service while nobody is signed in, then waits
 * until the activity starts the login page. Consent is given inside the test, which lets the app's
 * deferred start run. The stub server is shared by the class: it is started once before the tests
 * and stopped after them.
 */
package com.tencent.bbg.module.scheme.interceptor

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.bbg.business.login.ui.LoginActivity
import com.tencent.bbg.module.scheme.SchemeContext
import com.tencent.bbg.module.scheme.service.ISchemeService
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.stubserver.StubServer
import com.tencent.raft.raftframework.RAFT
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Game-match link: a game/matchplayer link opened on a screen while nobody is signed in is
 * taken by the game handler, whose quick match first asks for a sign-in: the login page opens. Gives
 * consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class DefaultGameInterceptorTest {

    companion object {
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
    fun matchLinkWithoutLoginAsksForSignIn() {
        PrivacyManager.allow()
        // One second of main-looper time lets the work started by consent run before the link is
        // handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val service = RAFT.get(ISchemeService::class.java)
        // The !! fails fast if the service cannot parse the link.
        val link = service.parseUrl("bbg://com.tencent.bbg/game/matchplayer?game_id=g1&game_mode=2")!!
        // handled is true as soon as the game handler takes the link. The login page opens later,
        // which is why the polling loop below follows.
        assertTrue(service.handleScheme(SchemeContext(activity, false), link).handled)
        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds. Each turn advances the main looper 100 ms and sleeps 50 ms
        // so background threads can answer. nextStartedActivity removes the intent it returns, so
        // the loop stops on the first started activity.
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(activity).nextStartedActivity
            Thread.sleep(50)
        }

        assertNotNull(next)
        // Only the first started activity is checked, and it must be the login page.
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }
}
