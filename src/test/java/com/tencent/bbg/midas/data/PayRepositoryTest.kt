/*
 * Tests the recharge repository against a StubServer started for each test. setUp boots RAFT,
 * MMKV, the network service aimed at the server's address and the PB service with standard tRPC,
 * in that order, so repository calls reach the server. Two tests run suspend calls through await;
 * the third launches a payment on a bare activity and polls until the listener's onPayFail fires.
 * Nothing signs in, so every answer checked is the signed-out one.
 */
package com.tencent.bbg.midas.data

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.tencent.bbg.midas.IPayService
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The recharge panel's data: its coin grades and policy link come from the server; an order asked
 * for while signed out is refused, so no payment is launched and the payer is told it failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayRepositoryTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The server starts first because the network config below reads the address property
        // whenever it is asked for the domain.
        server = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        RAFT.init(app)
        MMKVInitTask.initMMKV(app)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                // The domain is read from the system property named by StubServer.ADDRESS_PROPERTY
                // on each call, not captured once.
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
    fun panelDataComesFromTheServer() {
        val data = await { PayRepository.getPayPanelData() }
        assertNotNull(data)
        assertTrue(data!!.coinGradeList.isEmpty())
        assertEquals("", data.policyUrl)
    }

    @Test
    fun orderWhileSignedOutIsRefused() {
        // The argument values only need to form a request; the refusal comes from being signed
        // out.
        assertNull(await { PayRepository.getRechargeOrderInfo("grade-1", 1) })
    }

    @Test
    fun refusedOrderTellsThePayerItFailed() {
        var failed = false
        val listener = object : IPayService.OnPayResultListener {
            override fun onPaySuccess() {}
            override fun onPayFail() { failed = true }
            override fun onPayCancel() {}
        }
        PayRepository.launchPay(Robolectric.buildActivity(Activity::class.java).get(), "grade-1", "wechat", listener)
        // Polls for up to 20 s, draining the main looper every 20 ms so callbacks posted there can
        // run and flip failed.
        val deadline = System.currentTimeMillis() + 20000
        while (!failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Only onPayFail sets the flag, so a success or cancel callback still ends here as a
        // failure after the deadline.
        assertTrue("no pay failure told", failed)
    }

    /**
     * Runs block on an IO coroutine while the test thread drains the main looper every 20 ms for
     * up to 20 s, so work the call posts there can run. A timeout fails with the message before
     * runBlocking could block, and an exception thrown by block is rethrown by await.
     */
    private fun <T> await(block: suspend () -> T): T {
        val deferred = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20000
        while (!deferred.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no answer in time", deferred.isCompleted)
        return runBlocking { deferred.await() }
    }
}
