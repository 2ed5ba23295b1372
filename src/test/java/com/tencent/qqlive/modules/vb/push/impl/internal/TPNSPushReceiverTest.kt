/*
 * Checks that a push text message reaches a tunnel handler after the app starts with consent. A
 * handler for msgType 9901 is registered with the push service and queues each message it
 * receives. The test then hands the receiver a text message whose content is a JSON object with
 * msgType and a data field. That data field holds another JSON object encoded as a string. Waiting
 * on the queue lets delivery happen on another thread.
 */
package com.tencent.qqlive.modules.vb.push.impl.internal

import android.os.Looper
import com.tencent.android.tpush.XGPushTextMessage
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.push.listener.TunnelMessageHandler
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 80: in the started app (consent given), a TPNS text message that reaches the receiver goes through
 * the vb push module to the app's push listeners, and the tunnel handler of its msgType gets the decoded
 * data. Gives consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
class TPNSPushReceiverTest {

    /**
     * Note's field matches the "text" key of the inner data JSON. Its default value gives it a
     * no-argument constructor on the JVM.
     */
    data class Note(val text: String = "")

    @Test
    fun textMessageReachesTheTunnelHandlerOfItsType() {
        val app = RuntimeEnvironment.getApplication()
        PrivacyManager.allow()
        shadowOf(Looper.getMainLooper()).idle()
        val received = LinkedBlockingQueue<TunnelMessage<Note>>()
        RAFT.get(IPushService::class.java).registerTunnelMessageHandler(object : TunnelMessageHandler<Note> {
            override val msgType = 9901
            override val dataClass = Note::class.java
            override val priority = 0
            // LinkedBlockingQueue here is unbounded, so add always returns true and the message is
            // reported as handled.
            override fun process(data: TunnelMessage<Note>): Boolean = received.add(data)
        })

        /**
         * data is a JSON string, not a nested object, so the receiving side has to parse it a
         * second time into Note.
         */
        val content = JSONObject().put("msgType", 9901).put("data", JSONObject().put("text", "hello").toString())
        TPNSPushReceiver().onTextMessage(app, XGPushTextMessage(msgId = 7, content = content.toString()))

        /**
         * poll returns null after 10 seconds, and the !! below then fails the test.
         */
        val message = received.poll(10, TimeUnit.SECONDS)
        assertEquals(9901, message!!.msgType)
        assertEquals("hello", message.msgData!!.text)
    }
}
