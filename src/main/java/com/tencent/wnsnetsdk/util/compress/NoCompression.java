/*
 * Passes data through unchanged: both methods return the very array given, not a copy, and null
 * stays null.
 */
package com.tencent.wnsnetsdk.util.compress;

public class NoCompression implements ICompression {
    @Override
    public byte[] compress(byte[] data) {
        return data;
    }

    @Override
    public byte[] decompress(byte[] data) {
        return data;
    }
}
