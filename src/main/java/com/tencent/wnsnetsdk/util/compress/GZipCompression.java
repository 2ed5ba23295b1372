/*
 * Compresses and decompresses whole byte arrays in memory with the gzip format from java.util.zip,
 * buffering writes and reads. Each method prints the stack trace and returns null when an
 * IOException occurs, so callers must check for null.
 */
package com.tencent.wnsnetsdk.util.compress;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZipCompression implements ICompression {
    @Override
    public byte[] compress(byte[] data) {
        byte[] compressed = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gzip = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(new BufferedOutputStream(byteArrayOutputStream));
            gzip.write(data);
            // finish the gzip stream and flush the buffer before reading the bytes
            gzip.close();
            compressed = byteArrayOutputStream.toByteArray();

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (gzip != null) {
                    // Only matters when write threw before the close inside the try; after a
                    // normal run it closes an already closed stream again.
                    gzip.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return compressed;
    }

    @Override
    public byte[] decompress(byte[] data) {
        byte[] decompressed = null;
        GZIPInputStream gzip = null;
        ByteArrayOutputStream baos = null;

        try {
            // The GZIPInputStream constructor reads and checks the gzip header at once, so input
            // that is not gzip fails here with IOException and the method returns null.
            gzip = new GZIPInputStream(new BufferedInputStream(new ByteArrayInputStream(data)));
            // The input length is only the starting capacity; the stream grows as needed while
            // decompressed bytes are written.
            baos = new ByteArrayOutputStream(data.length);
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, which ends the loop after the output has been
            // copied in chunks of up to 1024 bytes.
            while ((len = gzip.read(buf)) > 0) {
                baos.write(buf, 0, len);
            }
            decompressed = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != gzip) {
                    gzip.close();
                }
                if (null != baos) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return decompressed;
    }
}
