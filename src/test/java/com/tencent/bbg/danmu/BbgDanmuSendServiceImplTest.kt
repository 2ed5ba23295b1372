/*
 * Starts a StubServer and points the network service at it by overriding getServerDomain with the
 * address StubServer publishes as a system property. It also turns on standard tRPC for the
 * protobuf service. The message service comes from MiniLiveMessageServiceBuilder through an
 * accessor that returns no services, gets a listener that records each received line, and is
 * created with onCreate. One text line goes to the server and must fail with the muted code and a
 * tip. A second line, sent with the extra argument 2, must succeed locally and be shown as plain
 * text.
 */
package com.tencent.bbg.danmu

import android.app.Application
import android.os.Looper
import com.tencent.bbg.minilive.config.MiniLiveMessageServiceBuilder
import com.tencent.bbg.raft.kv.MMKVInitTask
import com.tencent.bbg.stubserver.StubServer
import com.tencent.falco.base.libapi.ServiceBaseInterface
import com.tencent.ilivesdk.messageservice_interface.MessageServiceInterface
import com.tencent.ilivesdk.messageservice_interface.model.MessageData
import com.tencent.livesdk.servicefactory.ServiceAccessor
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkDefaultConfig
import com.tencent.qqlive.modules.vb.networkservice.impl.VBNetworkInitConfig
import com.tencent.qqlive.modules.vb.networkservice.service.VBNetworkServiceInitTask
import com.tencent.qqlive.modules.vb.pb.impl.VBPBInitConfig
import com.tencent.qqlive.modules.vb.pb.service.VBPBServiceInitTask
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.ilive.iliveWordSvr.iliveWordSvr.ElemErrorCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The room's danmu service as the live SDK's message-service builder hands it out: the server refuses a
 * line with 10002, which the bullet-screen service reads as "muted" (ERR_SHUTUP): the send fails at
 * once, without retries, and the muted notice goes on screen as a tip. A line sent for the screen only
 * is shown without the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BbgDanmuSendServiceImplTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        RAFT.init(app)
        MMKVInitTask.initMMKV(app)
        VBNetworkServiceInitTask.init(VBNetworkInitConfig.Builder()
            .setConfigImpl(object : VBNetworkDefaultConfig() {
                // Read when the network service needs a domain, so StubServer.start() must have
                // set the property before then.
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
    fun signedOutLineIsRefusedAndLocalLineIsShown() {
        val service = MiniLiveMessageServiceBuilder().build(object : ServiceAccessor {
            // Every service lookup answers null, so the builder gets no services from the
            // accessor.
            override fun <T : ServiceBaseInterface?> getService(serviceInterface: Class<T>?): T? = null
        }) as MessageServiceInterface
        val shown = mutableListOf<String>()
        service.addReceiveMessageListener { list ->
            list.forEach { shown.add(if (it.mMessageType == 4) "tip:" + it.mRawTipStr else it.msgContent.mMsgElements[0].mTextMsg.mTextStr) }
        }
        service.onCreate(RuntimeEnvironment.getApplication())

        var failCode: Int? = null
        service.sendMessage(textMessage("hello"), object : MessageServiceInterface.OnSendMessageCallback {
            override fun onSuccess(isLocal: Boolean) = Unit
            override fun onFail(errCode: Int, errMsg: String?) {
                failCode = errCode
            }
        })
        // Both the failure callback and the tip must arrive; the tip comes through the receive
        // listener, not through the callback.
        waitFor { failCode != null && shown.isNotEmpty() }
        assertEquals(ElemErrorCode.ERR_SHUTUP.value, failCode)
        assertEquals(listOf("tip:你已经被禁言"), shown)
        // Cleared so the next wait sees only what the local send shows.
        shown.clear()

        var localShown = false
        service.sendMessage(textMessage("only here"), object : MessageServiceInterface.OnSendMessageCallback {
            override fun onSuccess(isLocal: Boolean) {
                localShown = isLocal
            }
            override fun onFail(errCode: Int, errMsg: String?) = Unit
        }, 2)
        waitFor { shown.isNotEmpty() }
        assertTrue(localShown)
        assertEquals(listOf("only here"), shown)
        // Ends the service that onCreate started above.
        service.onDestroy()
    }

    /**
     * Builds a one-element text message for room 1. MsgElement and TextElement are inner classes,
     * so they are created from the message instance.
     */
    private fun textMessage(text: String): MessageData {
        val message = MessageData()
        message.mMainRoomId = 1
        val element = message.MsgElement()
        element.mElementType = 1
        element.mTextMsg = message.TextElement().apply { mTextStr = text }
        message.msgContent.mMsgElements.add(element)
        return message
    }

    /**
     * Polls for up to 20 s. Each round lets 100 ms of main-looper time pass so delayed posts run,
     * then sleeps 20 ms so work on other threads can progress. The final assert fails with a
     * message if the condition never held.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("no answer in time", done())
    }
}
