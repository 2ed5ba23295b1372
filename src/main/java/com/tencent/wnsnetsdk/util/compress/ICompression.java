/*
 * Declares a two-way byte-array transform that CompressionFactory returns for each METHOD value.
 */
package com.tencent.wnsnetsdk.util.compress;

public interface ICompression {
    byte[] compress(byte[] data);

    byte[] decompress(byte[] data);
}
