/*
 * Starts a seeded StubServer for each test and stops it afterward. The test signs in to the main
 * page and waits until the server holds a push token for the account's vuid. Only then does it ask
 * the server to ban that account, because the ban travels as a push and needs a bound token to
 * arrive. The next page must be LoginActivity, and the login service must report signed out.
 */
package com.tencent.bbg.business.login.service

import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/**
 * Force logout from the start: a ban of the signed-in account at the server reaches the app as its push
 * (the push stand-in, bound at sign-in), which signs the account out and opens the login page. Starts the app with
 * consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BanPushLogsOutTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start().seed()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun banOfTheAccountLogsItOutToTheLoginPage() {
        val main = signInToMain()
        val me = server.state().account().vuid
        waitFor { server.push().tokens(me).isNotEmpty() }

        server.push().ban(me, 7, "违反社区规范")

        val login = next(main)
        // The page is compared by class name, so the test needs no compile-time reference to
        // LoginActivity.
        assertEquals("com.tencent.bbg.business.login.ui.LoginActivity", login.javaClass.name)
        assertFalse(com.tencent.raft.raftframework.RAFT.get(com.tencent.bbg.api.login.ILoginService::class.java).isLogin())
    }
}
