/*
 * Part of the stand-in for the app's server (see StubServer): one command, named by the tRPC func the
 * client writes into RequestProtocol.func, with the adapter of the project's request message class.
 */
package com.tencent.bbg.stubserver;

import java.io.IOException;

final class Command<Q> {
    interface Handler<Q> {
        Reply handle(Q request, StubState state);
    }

    /** Reads the request message from the body (a Wire adapter, or a protobuf-lite parser of the live SDK's messages). */
    interface Decoder<Q> {
        Q decode(byte[] body) throws IOException;
    }

    final String func;
    private final Decoder<Q> adapter;
    private volatile Handler<Q> handler;

    Command(String func, Decoder<Q> adapter, Handler<Q> handler) {
        this.func = func;
        this.adapter = adapter;
        this.handler = handler;
    }

    /** Runs the command for the caller that the request head's video session (vuid, session key; may be null) names. */
    Reply run(byte[] body, StubState state, String vuid, String sessionKey) throws IOException {
        Q request = adapter.decode(body);
        synchronized (state) {
            state.useSession(vuid, sessionKey);
            return handler.handle(request, state);
        }
    }

    /** Runs the command on a decoded request for the state's current account (the caller holds the state's lock). */
    @SuppressWarnings("unchecked")
    Reply handle(Object request, StubState state) {
        return handler.handle((Q) request, state);
    }

    /** From now on each run passes its request and reply to the listener too (a test's hook, see StubServer.listen). */
    void listen(java.util.function.BiConsumer<Object, Reply> listener) {
        Handler<Q> inner = handler;
        handler = (request, state) -> {
            Reply reply = inner.handle(request, state);
            listener.accept(request, reply);
            return reply;
        };
    }

    /** "/package.Service/Method" from the PB_PACKAGE_NAME, PB_SERVICE_NAME and PB_METHOD_NAME of a request class. */
    static String funcOf(Class<?> requestClass) {
        try {
            return "/" + requestClass.getField("PB_PACKAGE_NAME").get(null) + "."
                    + requestClass.getField("PB_SERVICE_NAME").get(null) + "/"
                    + requestClass.getField("PB_METHOD_NAME").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(requestClass.getName() + " names no service method", e);
        }
    }
}
