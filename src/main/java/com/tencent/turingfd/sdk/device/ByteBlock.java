/*
 * Wraps a byte array that is exposed through the public data field.
 */
package com.tencent.turingfd.sdk.device;

public class ByteBlock {
    public byte[] data;

    public ByteBlock(long j, byte[] bArr) {
        this.data = bArr;
    }
}
