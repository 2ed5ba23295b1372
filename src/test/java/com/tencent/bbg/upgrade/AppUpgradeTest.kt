/*
 * Runs a local HttpServer as the upgrade server and points the upgrade SDK at it through a system
 * property, then drives the app from the flash screen through consent and sign-in to the main
 * screen. The strategy handler records each request's header names and answers with a version code
 * one above the app's. Its download link points back at the same server, whose APK handler serves
 * 20,000 zero bytes. Polling loops advance the main looper in small steps and sleep between them
 * so that worker threads can finish; a deadline bounds each loop. The StubServer lives for the
 * whole class, and the HttpServer for one test.
 */
package com.tencent.bbg.upgrade

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import com.tencent.bbg.AppContext
import com.tencent.bbg.activity.FlashActivity
import com.tencent.bbg.activity.MainActivity
import com.tencent.bbg.start.InProcessService
import com.tencent.bbg.stubserver.StubServer
import com.tencent.qqlive.modules.vb.loginservice.LoginDaemon
import com.tencent.upgrade.core.UpgradeManager
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * App upgrade: once the user has signed in, the main screen asks the upgrade SDK, which the
 * app's gray config sets up (its device and user headers), and the newer version the upgrade server
 * offers shows in the upgrade dialog; its upgrade button downloads the APK and leads to the install step. An update
 * outside the experience group (no grayType 1) passes the app store's check (its stand-in) before the check ends.
 * Gives consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpgradeTest {

    companion object {
        private lateinit var appServer: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            appServer = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            appServer.stop()
        }
    }

    private lateinit var server: HttpServer
    /**
     * Written from the HttpServer's handler threads and read on the test thread, hence a
     * copy-on-write list. It holds one entry per strategy request, with that request's header
     * names in lower case.
     */
    private val headers = CopyOnWriteArrayList<Set<String>>()
    /** The strategy's grayType (1: the experience group); null leaves it out (JSONObject.put drops a null). */
    private var grayType: Int? = 1

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free loopback port; the handlers and the property read it
        // back from server.address.port.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/upgrade/strategy") { exchange ->
            headers.add(exchange.requestHeaders.keys.map { it.lowercase() }.toSet())
            // The body is built per request, so it carries the value grayType has at request time,
            // and setting grayType to null later changes only later answers. versionCode + 1 makes
            // the offered version always newer than the running one.
            val body = JSONObject()
                .put("strategyId", "s1")
                .put("description", "bug fixes")
                .put("versionName", "0.5.0")
                .put("grayType", grayType)
                .put("remindType", 1)
                .put("apk", JSONObject().put("versionCode", AppContext.versionCode + 1)
                    .put("downloadUrl", "http://127.0.0.1:${server.address.port}/bbg.apk"))
                .toString().toByteArray()
            // The length given is the exact byte count, so the body is sent with a fixed length.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // A fixed length of 20,000 bytes lets the download report progress against a known total.
        server.createContext("/bbg.apk") { exchange ->
            exchange.sendResponseHeaders(200, 20_000)
            exchange.responseBody.use { it.write(ByteArray(20_000)) }
        }
        server.start()
        // Set after start, so the chosen port is known. tearDown clears the property so that
        // nothing later reaches the stopped server.
        System.setProperty(UpgradeManager.ADDRESS_PROPERTY, "127.0.0.1:${server.address.port}")
    }

    @After
    fun tearDown() {
        System.clearProperty(UpgradeManager.ADDRESS_PROPERTY)
        // stop(0) closes at once, without waiting for open exchanges.
        server.stop(0)
    }

    @Test
    fun newerVersionFromServerShowsInTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        // Registered before the first activity, so the login service's bind during sign-in
        // receives a binder.
        InProcessService.register(app, LoginDaemon::class.java)
        // Signs in as a user does: consent on the login page, then QQ through its SDK stand-in.
        val login = next(Robolectric.buildActivity(FlashActivity::class.java).setup().get())
        // Right after the flash screen is set up, the consent dialog is Robolectric's latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.tencent.bbg.R.id.privacyAgree)!!.performClick()
        // The start's work after consent runs first, as in AppFromLauncher.signInToMain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.findViewById<android.view.View>(com.tencent.bbg.R.id.fragment_login_icon_qq)!!.performClick()
        // The activity started for the sign-in step is built here; only the fact that it started
        // matters.
        next(login)
        // Polls for up to 10 seconds for the confirm button that appears on the login page after
        // sign-in; the !! below fails the test if it never appears.
        var confirm: android.view.View? = null
        val signedIn = System.currentTimeMillis() + 10_000
        while (confirm == null && System.currentTimeMillis() < signedIn) {
            idle()
            confirm = login.findViewById(com.tencent.bbg.R.id.confirm_button)
            Thread.sleep(100)
        }
        confirm!!.performClick()
        val main = next(login)
        assertTrue(main is MainActivity)

        // Waits up to 10 seconds for the upgrade dialog, letting the looper run posted results in
        // each round and then sleeping.
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() !is UpgradeInfoDialog && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is UpgradeInfoDialog && dialog.isShowing)
        assertEquals("bug fixes", dialog.findViewById<TextView>(R.id.dialog_content)!!.text.toString())
        // single() also asserts that the strategy was requested exactly once so far.
        assertTrue(headers.single().containsAll(listOf("deviceid", "userid")))

        // The upgrade button downloads the APK (progress set from the download's thread), then the install step follows.
        dialog.findViewById<android.view.View>(R.id.upgrade_btn)!!.performClick()
        // Polls for a start whose action is the unknown-sources setting. nextStartedActivity
        // removes each start from the queue, so starts with other actions are dropped.
        var install: Intent? = null
        val downloaded = System.currentTimeMillis() + 10_000
        while (install == null && System.currentTimeMillis() < downloaded) {
            idle()
            install = shadowOf(main).nextStartedActivity?.takeIf { it.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES }
            Thread.sleep(20)
        }
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, install?.action)
        // 100.0% means the progress reached all 20,000 bytes.
        assertTrue(dialog.findViewById<TextView>(R.id.progress_text)!!.text.endsWith("100.0%"))

        // Without grayType 1 the module hands the update to the app store's check (its stand-in) before it ends.
        grayType = null
        // Runs on the IO dispatcher, so that this thread can keep advancing the main looper while
        // the check is under way.
        val check = CoroutineScope(Dispatchers.IO).async { UpgradeHelper.tryCheckNewVersion() }
        val checked = System.currentTimeMillis() + 10_000
        while (!check.isCompleted && System.currentTimeMillis() < checked) {
            idle()
            Thread.sleep(20)
        }
        assertTrue(check.isCompleted)
        // runBlocking returns at once because the check has already completed; apkUrl must be the
        // download link from the strategy answer.
        assertEquals("http://127.0.0.1:${server.address.port}/bbg.apk", runBlocking { check.await() }?.apkUrl)
    }

    /** The activity that from starts next, set up. */
    private fun next(from: Activity): Activity {
        var next: Intent? = null
        // Waits up to 30 seconds and sleeps only in rounds where nothing has started.
        val deadline = System.currentTimeMillis() + 30_000
        while (next == null && System.currentTimeMillis() < deadline) {
            idle()
            next = shadowOf(from).nextStartedActivity
            if (next == null) Thread.sleep(100)
        }
        assertNotNull(next)
        // The class is loaded from the intent's component name and built with that intent, so the
        // activity sees the same extras; the final idle runs the work its setup posted.
        val type = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    /**
     * Runs the main looper's tasks that fall due within the next 100 ms of its clock, advancing
     * that clock without waiting in real time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
