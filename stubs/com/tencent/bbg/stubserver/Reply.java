/*
 * Part of the stand-in for the app's server (see StubServer): what a command answers, a reply message
 * and, for a failed command, the error code and text that go into ResponseProtocol.func_ret / error_msg.
 */
package com.tencent.bbg.stubserver;

import com.squareup.wire.Message;

public final class Reply {
    /** A Wire message of the app's commands, or a protobuf-lite message of the live SDK's. */
    final Object message;
    final int code;
    final String msg;

    private Reply(Object message, int code, String msg) {
        this.message = message;
        this.code = code;
        this.msg = msg;
    }

    static Reply ok(Message<?, ?> message) {
        return new Reply(message, 0, null);
    }

    static Reply error(int code, String msg) {
        return new Reply(null, code, msg);
    }

    /** A failure whose reply message also carries the error in its own fields. */
    static Reply error(int code, String msg, Message<?, ?> message) {
        return new Reply(message, code, msg);
    }

    static Reply ok(com.google.protobuf.MessageLite message) {
        return new Reply(message, 0, null);
    }

    /** The reply's message as it goes on the wire. */
    byte[] encode() {
        return message instanceof Message ? ((Message<?, ?>) message).encode()
                : ((com.google.protobuf.MessageLite) message).toByteArray();
    }

    public boolean isOk() {
        return code == 0;
    }
}
