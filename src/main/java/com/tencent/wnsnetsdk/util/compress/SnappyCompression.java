/*
 * Serves as the ICompression that CompressionFactory returns for METHOD.SNAPPY; both methods
 * return null for any input.
 */
package com.tencent.wnsnetsdk.util.compress;

public class SnappyCompression implements ICompression{
    private static String TAG = SnappyCompression.class.getName();

    @Override
    public byte[] compress(byte[] data) {
        byte[] compressed = null;

        return compressed;
    }

    @Override
    public byte[] decompress(byte[] data) {
        byte[] decompressed = null;

        return decompressed;
    }
}
