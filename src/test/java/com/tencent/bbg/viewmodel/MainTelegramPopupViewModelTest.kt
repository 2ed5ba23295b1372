/*
 * Checks MainTelegramPopupViewModel as a signed-out user: networking and protobuf RPC point at a
 * stub server, but no login is set up. await runs the suspend query on an IO coroutine and idles
 * the main looper until the query completes or 20 s pass, then returns its result. The test
 * expects null, so a refused request must end as null content rather than as an exception.
 */
package com.tencent.bbg.viewmodel

import android.app.Application
import android.os.Looper
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.stubserver.StubServer
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The telegram popup's queries: with no signed-in user the wait time is not asked for, and the server
 * refuses the popup page to a signed-out user, which yields no popup content instead of failing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainTelegramPopupViewModelTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // A new stub server for each test; tearDown stops it.
        server = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        RAFT.init(app)
        MMKVInitTask.initMMKV(app)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                // All requests go to the stub's published address.
                override fun getServerDomain(): String = System.getProperty(StubServer.ADDRESS_PROPERTY)
            })
            .build())
        VBPBServiceInitTask.init(VBPBInitConfig.Builder.newBuilder().setUseStandardTrpc(true).build())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun noPopupPageWithoutUser() {
        // No login service is initialised, so the view model has no user.
        val viewModel = MainTelegramPopupViewModel()

        // An exception thrown from the query would surface from await and fail the test instead of
        // giving null.
        assertNull(await { viewModel.queryTelegramPopupInfo() })
    }

    /**
     * Runs block off the main thread while the main looper keeps being idled, so work the query
     * posts there can still run.
     */
    private fun <T> await(block: suspend () -> T): T {
        val deferred = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20000
        while (!deferred.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Fails with this message after the 20 s deadline, rather than blocking in await.
        assertTrue("no answer in time", deferred.isCompleted)
        // The coroutine has completed by now, so runBlocking returns at once with its value or
        // rethrows its failure.
        return runBlocking { deferred.await() }
    }
}
