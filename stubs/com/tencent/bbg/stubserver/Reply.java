/*
 * Part of the stand-in for the app's server (see StubServer): what a command answers, a reply message
 * and, for a failed command, the error code and text that go into ResponseProtocol.func_ret / error_msg.
 */
package com.tencent.bbg.stubserver;

import com.squareup.wire.Message;

public final class Reply {
    final Message<?, ?> message;
    final int code;
    final String msg;

    private Reply(Message<?, ?> message, int code, String msg) {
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

    public boolean isOk() {
        return code == 0;
    }
}
