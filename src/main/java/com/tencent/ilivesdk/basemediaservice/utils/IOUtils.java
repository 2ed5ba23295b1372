/*
 * Each call wraps the caller's stream in a new, unbuffered DataInputStream. Because of that,
 * repeated calls read consecutive length-prefixed blocks from one stream.
 */
package com.tencent.ilivesdk.basemediaservice.utils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reading of length-prefixed data from a stream.
 */
public class IOUtils {

    /**
     * Reads a block that starts with a two-byte (word) big-endian length. When lengthIncludesSelf
     * is true the length counts its own two bytes too. Returns null when the stream ends before
     * the length, and throws when it ends inside the block.
     */
    public static byte[] readWLenData(InputStream in, boolean lengthIncludesSelf) throws IOException {
        DataInputStream dataIn = new DataInputStream(in);
        int high = dataIn.read();
        int low = dataIn.read();
        if (high < 0 || low < 0) {
            return null;
        }
        // Example: bytes 0x01 0x02 give 258, and with lengthIncludesSelf the body is 256 bytes.
        // The largest length is 65535.
        int length = (high << 8) | low;
        if (lengthIncludesSelf) {
            length -= 2;
        }
        // This is only reachable with lengthIncludesSelf and a header value of 0 or 1.
        if (length < 0) {
            return null;
        }
        byte[] data = new byte[length];
        dataIn.readFully(data);
        return data;
    }
}
