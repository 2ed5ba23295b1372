/*
 * Part of the stand-in for the app's server (not the real server; see StubServer). The tRPC frame that
 * the PB stack's VBPBFramePackage (and com.tencent.qqlive.route.v3.TrpcProtocolTools) writes: a 16-byte
 * head (magic 0x930, data frame type, frame state, total length, protocol head length, stream id,
 * reserved), then the encoded RequestProtocol / ResponseProtocol head, then the message body.
 */
package com.tencent.bbg.stubserver;

import java.io.IOException;
import java.nio.ByteBuffer;

final class TrpcFrame {
    static final int HEAD_LEN = 16;
    static final short MAGIC = 0x930;
    private static final byte UNARY_FRAME = 0;
    private static final byte NO_STATE = 0;

    final byte[] head;
    final byte[] body;

    TrpcFrame(byte[] head, byte[] body) {
        this.head = head;
        this.body = body;
    }

    static TrpcFrame decode(byte[] data) throws IOException {
        if (data == null || data.length < HEAD_LEN) {
            throw new IOException("short frame: " + (data == null ? 0 : data.length));
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        short magic = buffer.getShort();
        if (magic != MAGIC) {
            throw new IOException("bad magic: " + Integer.toHexString(magic));
        }
        buffer.get();
        buffer.get();
        int total = buffer.getInt();
        int headLen = buffer.getShort() & 0xffff;
        buffer.getShort();
        buffer.getInt();
        int bodyLen = total - HEAD_LEN - headLen;
        if (total > data.length || bodyLen < 0) {
            throw new IOException("bad lengths: total " + total + ", head " + headLen + ", data " + data.length);
        }
        byte[] head = new byte[headLen];
        byte[] body = new byte[bodyLen];
        buffer.get(head);
        buffer.get(body);
        return new TrpcFrame(head, body);
    }

    byte[] encode() {
        ByteBuffer buffer = ByteBuffer.allocate(HEAD_LEN + head.length + body.length);
        buffer.putShort(MAGIC);
        buffer.put(UNARY_FRAME);
        buffer.put(NO_STATE);
        buffer.putInt(HEAD_LEN + head.length + body.length);
        buffer.putShort((short) head.length);
        buffer.putShort((short) 0);
        buffer.putInt(0);
        buffer.put(head);
        buffer.put(body);
        return buffer.array();
    }
}
