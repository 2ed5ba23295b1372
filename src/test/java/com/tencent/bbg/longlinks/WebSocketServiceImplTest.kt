package com.tencent.bbg.longlinks

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.ilonglinks.IWebSocketConnectListener
import com.tencent.bbg.roomlive.AppFromLauncher.signInToMain
import com.tencent.bbg.roomlive.AppFromLauncher.waitFor
import com.tencent.bbg.stubserver.StubServer
import com.tencent.bbg.stubserver.StubState
import com.tencent.raft.raftframework.RAFT
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import java.io.IOException
import java.net.ProtocolException
import java.lang.reflect.Proxy

/**
 * Job 82: once signed in, the main screen's long heartbeat (RAFT IHeartBeatService "LONG_IMPL") opens the
 * long link through IWebSocketService at the server's web socket and its PING marks the user online. The
 * short heartbeat's request is answered without touching the server's users here, so only the long link
 * can mark the user. Starts the app with consent, so it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WebSocketServiceImplTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start()
            answerWithoutState("/trpc.bbg.heart_beat_report.HeartBeatReport/HeartBeat")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }

        /** The server's command of func answers against an empty state (not signed in): it marks no one online. */
        private fun answerWithoutState(func: String) {
            val commands = StubServer::class.java.getDeclaredField("commands").apply { isAccessible = true }.get(server) as Map<*, *>
            val command = commands[func]!!
            val handlerField = command.javaClass.getDeclaredField("handler").apply { isAccessible = true }
            val handler = handlerField.get(command)
            handlerField.set(command, Proxy.newProxyInstance(handler.javaClass.classLoader, handler.javaClass.interfaces) { _, method, args ->
                method.apply { isAccessible = true }.invoke(handler, args[0], StubState())
            })
        }
    }

    @Test
    fun longHeartbeatMarksTheUserOnline() {
        signInToMain()
        val user = server.state().account()
        waitFor { synchronized(server.state()) { user.lastHeartbeat } != 0L }
        assertNotEquals(0L, synchronized(server.state()) { user.lastHeartbeat })

        // A failed connect on one scene leaves the first open of another scene an open, not a reconnect.
        val calls = ArrayList<String>()
        val biz = object : IWebSocketConnectListener() {
            override fun onInit(code: Int, webSocket: WebSocket?, response: Response?) {}
            override fun onOpen(webSocket: WebSocket, response: Response) { calls.add("open") }
            override fun onReconnect(webSocket: WebSocket, response: Response) { calls.add("reconnect") }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { calls.add("failure") }
        }
        val socket = Proxy.newProxyInstance(WebSocket::class.java.classLoader, arrayOf(WebSocket::class.java)) { _, _, _ -> null } as WebSocket
        val opened = Response.Builder().request(Request.Builder().url("http://localhost/b").build())
            .protocol(Protocol.HTTP_1_1).code(101).message("Switching Protocols").build()
        WebSocketStatusListener("a", biz) { _, _ -> }.onFailure(socket, IOException("refused"), null)
        WebSocketStatusListener("b", biz) { _, _ -> }.onOpen(socket, opened)
        assertEquals(listOf("open"), calls)

        // Signed out, a handshake the server rejects for its login leaves nothing to refresh: the failure reaches the business listener.
        RAFT.get(ILoginService::class.java).loginOut(null)
        waitFor { !RAFT.get(ILoginService::class.java).isLogin() }
        val rejected = Response.Builder().request(Request.Builder().url("http://localhost/c").build())
            .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").header("Trpc-Ret", "20411").build()
        WebSocketStatusListener("c", biz) { _, _ -> }.onFailure(socket, ProtocolException("rejected"), rejected)
        assertEquals(listOf("open", "failure"), calls)
    }
}
