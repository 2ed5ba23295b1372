/*
 * Gzip helpers built on java.util.zip streams over in-memory byte arrays. Each takes the whole
 * payload, returns a new array, and passes stream errors up as IOException.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * qmf包体的gzip压缩与解压
 */
public class VBJCECompressAssist {

    public static byte[] compress(byte[] data) throws IOException {
        // data must not be null; its length only sets the starting capacity of the buffer.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        // Closing the gzip stream at the end of the try block writes the gzip trailer, so
        // toByteArray must come after the block or the output is cut short.
        try (GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            gzipOutputStream.write(data);
        }
        return outputStream.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException {
        // The starting capacity guesses a 1:2 ratio; the buffer grows when the output is larger.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length * 2);
        try (GZIPInputStream gzipInputStream = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buffer = new byte[4096];
            int len;
            // Copies 4096-byte chunks until read returns -1 at the end of the stream; input that
            // is not gzip fails with an IOException.
            while ((len = gzipInputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
        }
        return outputStream.toByteArray();
    }
}
