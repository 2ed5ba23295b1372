/*
 * Adds test-side behaviour to the stub server through its listen hook, keyed by func path. One
 * hook rewrites the reply message before it is sent, another records decoded requests in a list
 * that the test thread can poll. Both must be registered before the app sends the calls they
 * should see.
 */
package com.tencent.bbg.roomlive

import com.tencent.bbg.stubserver.StubServer
import java.util.Collections

/**
 * Answers a test needs and the server stand-in keeps no state for (quick-voice lines, ...), served from
 * the test: [complete] wraps the stand-in's command of a func so that its reply message goes through a
 * function first; [requests] keeps the requests of a func the stand-in answers without keeping them.
 */
object ServerAnswers {

    /**
     * Reads the reply's private message field by reflection and sets it to complete's result. A
     * null message is left as it is, and the result must have the field's type or set throws.
     */
    fun complete(server: StubServer, func: String, complete: (Any) -> Any) {
        server.listen(func) { _, reply ->
            val messageField = reply.javaClass.getDeclaredField("message").apply { isAccessible = true }
            messageField.get(reply)?.let { messageField.set(reply, complete(it)) }
        }
    }

    /** The requests of the func from now on, as the stand-in decoded them. */
    fun requests(server: StubServer, func: String): List<Any> {
        // Synchronized because the stub server adds requests on its own threads while the test
        // reads the size.
        val requests = Collections.synchronizedList(ArrayList<Any>())
        server.listen(func) { request, _ -> requests.add(request) }
        return requests
    }

    /** The tRPC func of a request class, from its PB_* names. */
    fun funcOf(requestClass: Class<*>): String =
        "/" + requestClass.getField("PB_PACKAGE_NAME").get(null) + "." +
            requestClass.getField("PB_SERVICE_NAME").get(null) + "/" + requestClass.getField("PB_METHOD_NAME").get(null)
}
