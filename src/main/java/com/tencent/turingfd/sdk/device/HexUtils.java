/*
 * Static byte helpers that copy the written part of a ByteBuffer into a new array and compare ints
 * or longs for equality.
 */
package com.tencent.turingfd.sdk.device;

import java.nio.ByteBuffer;

public final class HexUtils {
    static {
        // hex digit lookup tables, built locally
        byte[] digits = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
        byte[] high = new byte[256];
        byte[] low = new byte[256];
        for (int i = 0; i < 256; i++) {
            high[i] = digits[i >>> 4];
            low[i] = digits[i & 15];
        }
    }

    /**
     * Copies bytes from index 0 up to position, not limit, so a buffer written up to position 5
     * yields 5 bytes. It needs an accessible backing array, because array() throws otherwise.
     */
    public static byte[] bufferToBytes(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        byte[] bArr = new byte[position];
        System.arraycopy(byteBuffer.array(), 0, bArr, 0, position);
        return bArr;
    }

    public static boolean intEquals(int i, int i2) {
        return i == i2;
    }

    public static boolean longEquals(long j, long j2) {
        return j == j2;
    }
}
