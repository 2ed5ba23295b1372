/*
 * Follows creator authentication from the main screen to the authentication page, with a stub
 * server answering for the signed-in account. The account's creator flag is set on the server
 * before any page asks for it, so the details page must show the verified state. The final tap
 * goes through the live SDK, and the test checks which page it starts and the address it passes.
 */
package com.tencent.bbg.usercenter.useraccount

import android.view.View
import android.widget.TextView
import com.tencent.bbg.roomlive.AppFromLauncher.next
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.roomlive.AppFromLauncher.waitForView
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.UserProfileActivity
import com.tencent.ilivesdk.authservice.AuthWebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * Creator authentication, from the start: the discovery header opens the profile, its account row the
 * account details, which show the creator-auth state the server answered; the creator-auth row starts the
 * authentication through the live SDK, which opens the authentication page (whose "verify" module starts the face
 * SDK). Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class CreatorAuthenticationTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun accountDetailsShowServerAuthStateAndCreatorAuthOpensAuthenticationPage() {
        val main = signInToMain()
        val me = server.state().account()
        // This is set after sign-in but before the profile opens, so the account details fetched
        // later carry it.
        me.creatorAuthed = true
        // The header is looked up by id anywhere in the main window's view tree, waiting until it
        // exists. Its id comes from the app module's resources.
        waitForView(main.window.decorView) { it.id == com.tencent.bbg.R.id.userHeader }.performClick()
        val profile = next(main)
        assertTrue(profile is UserProfileActivity)
        val name = profile.findViewById<TextView>(R.id.tv_username)!!
        // Waiting for the nick makes sure the profile has loaded the account before its account
        // row is tapped.
        waitFor { name.text.toString() == me.nick }

        profile.findViewById<View>(R.id.item_uinfo)!!.performClick()
        val detail = next(profile)
        assertTrue(detail is UserAccountDetailActivity)
        val state = detail.findViewById<TextView>(R.id.tv_creator_auth_status)!!
        waitFor { state.text.toString() == detail.getString(R.string.identity_verifid) }

        detail.findViewById<View>(R.id.container_creator_auth)!!.performClick()
        // Read from the application's shadow, so the start is seen whatever context the SDK
        // launches from.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertNotNull(started)
        assertEquals(AuthWebActivity::class.java.name, started.component!!.className)
        // The url extra must carry the verification page address with the title's right button
        // hidden.
        assertEquals("https://ilive.qq.com/base/h5/identify_verify.html?isHiddenTitleRightButton=true",
            started.getStringExtra("url"))
    }
}
