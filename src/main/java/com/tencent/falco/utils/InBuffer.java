/*
 * Walks a shared cursor through the array; every read returns the value at the cursor and moves
 * the cursor past the bytes consumed, so calls must follow the data's layout.
 */
package com.tencent.falco.utils;

/**
 * Reads big-endian values from a byte array, front to back.
 */
public class InBuffer {
    private final byte[] data;
    private int pos;

    public InBuffer(byte[] data) {
        this.data = data;
    }

    public byte readByte() {
        return data[pos++];
    }

    public int readShort() {
        // The result is unsigned, 0 to 65535: bytes 0x01 0x02 give 258.
        int v = ((data[pos] & 0xff) << 8) | (data[pos + 1] & 0xff);
        pos += 2;
        return v;
    }

    public int readInt() {
        int v = ((data[pos] & 0xff) << 24) | ((data[pos + 1] & 0xff) << 16) | ((data[pos + 2] & 0xff) << 8)
                | (data[pos + 3] & 0xff);
        pos += 4;
        return v;
    }

    public void readBuffer(byte[] out) {
        System.arraycopy(data, pos, out, 0, out.length);
        pos += out.length;
    }

    public int available() {
        return data.length - pos;
    }
}
