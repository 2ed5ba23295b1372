package com.tencent.bbg.roomlive

import com.tencent.bbg.stubserver.StubServer
import java.lang.reflect.Proxy

/**
 * Answers a test needs and the server stand-in keeps no state for (quick-voice lines, ...), served from
 * the test: [complete] wraps the stand-in's command of a func so that its reply message goes through a
 * function first.
 */
object ServerAnswers {

    fun complete(server: StubServer, func: String, complete: (Any) -> Any) {
        val commands = StubServer::class.java.getDeclaredField("commands").apply { isAccessible = true }.get(server) as Map<*, *>
        val command = commands[func]!!
        val handlerField = command.javaClass.getDeclaredField("handler").apply { isAccessible = true }
        val handler = handlerField.get(command)
        handlerField.set(command, Proxy.newProxyInstance(handler.javaClass.classLoader, handler.javaClass.interfaces) { _, method, args ->
            val reply = method.apply { isAccessible = true }.invoke(handler, *args)
            val messageField = reply.javaClass.getDeclaredField("message").apply { isAccessible = true }
            messageField.get(reply)?.let { messageField.set(reply, complete(it)) }
            reply
        })
    }
}
