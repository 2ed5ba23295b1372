/*
 * Compresses and decompresses a whole byte array in one call each using java.util.zip. Output is
 * drained through a 4096-byte chunk buffer into a growing ByteArrayOutputStream. Each call
 * releases its native Deflater or Inflater in finally, so this happens even when an exception or
 * an early return ends the call.
 */
package com.tencent.wnsnetsdk.util.compress;

import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * zlib（deflate）压缩；失败返回 null
 */
public class ZLibCompression implements ICompression {
    @Override
    public byte[] compress(byte[] data) {
        if (data == null) {
            return null;
        }
        Deflater deflater = new Deflater();
        try {
            deflater.setInput(data);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, data.length / 2));
            byte[] buffer = new byte[4096];
            // finish() was called first, so deflate keeps producing output until the end of the
            // stream is written. Without that call, finished() would never become true.
            while (!deflater.finished()) {
                int n = deflater.deflate(buffer);
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            deflater.end();
        }
    }

    @Override
    public byte[] decompress(byte[] data) {
        if (data == null) {
            return null;
        }
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 2);
            byte[] buffer = new byte[4096];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                // All input was given up front, so a zero-length inflate that still needs input
                // means the stream is truncated. A stream that needs a preset dictionary can't be
                // read either. Returning null here stops the loop from spinning forever.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return null;
                }
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }
}
