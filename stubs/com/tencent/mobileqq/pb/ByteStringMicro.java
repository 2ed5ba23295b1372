/*
 * Stand-in for the QQ "PB micro" protobuf runtime (com.tencent.mobileqq.pb), not served by any
 * registry. Written from its callers in com.tencent.ilivesdk: messages declare their fields as
 * public PB*Field members and parse the protobuf wire format with mergeFrom.
 */
package com.tencent.mobileqq.pb;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Immutable bytes of a bytes field. */
public final class ByteStringMicro {
    public static final ByteStringMicro EMPTY = new ByteStringMicro(new byte[0]);

    private final byte[] bytes;

    private ByteStringMicro(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStringMicro copyFrom(byte[] bytes) {
        return new ByteStringMicro(Arrays.copyOf(bytes, bytes.length));
    }

    public static ByteStringMicro copyFromUtf8(String text) {
        return new ByteStringMicro(text.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public int size() {
        return bytes.length;
    }
}
