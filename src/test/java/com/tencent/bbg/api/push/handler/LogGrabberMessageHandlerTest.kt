/*
 * Sends a LogDiagnose push through the TPNS receiver and waits for a zip under tddiag_tmp that
 * contains a log file written for the test. Setup points the JVM's http and https proxy properties
 * at a local socket that never accepts, so upload attempts hang and the packed zip stays on disk.
 * It also marks the active network as validated and initialises the logger, the log grabber and
 * the push service, with the handler registered last. Teardown removes the proxy properties so
 * later tests in the JVM connect directly.
 */
package com.tencent.bbg.api.push.handler

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.tencent.android.tpush.XGPushTextMessage
import com.tencent.bbg.App
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.logger.LogGrabber
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.push.impl.internal.TPNSPushReceiver
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import java.io.File
import java.net.ServerSocket
import java.util.zip.ZipFile
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Log grab: a LogDiagnose message pushed through TPNS reaches the app's handler, which has the
 * log diagnose SDK pack the app's log files for upload. The SDK's upload server is reached only
 * through a loopback proxy that never answers, so the packed logs wait there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogGrabberMessageHandlerTest {

    private lateinit var app: Application
    /**
     * Port 0 binds to any free port. The socket is never accepted from, so connections to it get
     * no answer, and it is made anew for each test instance.
     */
    private val silentProxy = ServerSocket(0)

    @Before
    fun setUp() {
        // Both schemes need the proxy, since the JVM reads a separate host and port property for
        // each.
        for (scheme in listOf("http", "https")) {
            System.setProperty("$scheme.proxyHost", "127.0.0.1")
            System.setProperty("$scheme.proxyPort", silentProxy.localPort.toString())
        }
        app = RuntimeEnvironment.getApplication()
        App.application = app
        AppContext.init(app)
        RAFT.init(app)
        // Marks the active network's capabilities as validated, so network checks in the code
        // under test treat the device as connected.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        Logger.init(app, true)
        LogGrabber.init(app, true)
        // The push service is initialised before the handler is registered, and the handler is
        // registered before any message is sent.
        RAFT.get(IPushService::class.java).initialize(app)
        RAFT.get(IPushService::class.java).registerTunnelMessageHandler(LogGrabberMessageHandler())
    }

    @After
    fun tearDown() {
        // The properties are JVM-wide, so clearing them keeps later tests from routing through a
        // closed port.
        for (scheme in listOf("http", "https")) {
            System.clearProperty("$scheme.proxyHost")
            System.clearProperty("$scheme.proxyPort")
        }
        silentProxy.close()
    }

    @Test
    fun pushedLogDiagnosePacksTheAppLogs() {
        // The file goes into the folder Logger reports, which is where the grab collects from; !!
        // fails if Logger has no folder.
        val logFile = File(Logger.getLogFolderPath()!!, "bbg_grab_test.log")
        logFile.parentFile!!.mkdirs()
        logFile.writeText("a line of the app's log")

        // As in the other push tests, data is JSON text nested as a string inside the message.
        val content = JSONObject()
            .put("msgType", AppPushMsgType.E_LOG_DIAGNOSE.value)
            .put("data", JSONObject().put("app_id", "bbg").toString())
        TPNSPushReceiver().onTextMessage(app, XGPushTextMessage(msgId = 1, content = content.toString()))

        // externalCacheDir can be null, and the lookup then falls back to cacheDir.
        val packed = File(app.externalCacheDir ?: app.cacheDir, "tddiag_tmp")
        val deadline = System.currentTimeMillis() + 10_000
        var entries = emptyList<String>()
        // Polls every 50 ms for up to 10 s until some zip lists at least one entry.
        while (entries.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            // A zip still being written can fail to open; runCatching counts it as empty, so the
            // next round tries again.
            entries = packed.listFiles()?.filter { it.name.endsWith(".zip") }
                ?.flatMap { zip -> runCatching { ZipFile(zip).use { z -> z.entries().toList().map { it.name } } }.getOrDefault(emptyList()) }
                ?: emptyList()
        }
        // The entry names are the failure message, so a failed run shows what was packed.
        assertTrue(entries.toString(), entries.any { it.endsWith("bbg_grab_test.log") })
    }
}
