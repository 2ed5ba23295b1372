/*
 * Recognizes what starts a received buffer, either an ASCII HTTP prefix or the Stream.WNS prefix,
 * through the shared startsWith check. It also finds where an HTTP header block ends by scanning
 * for the first CRLF CRLF.
 */
package com.tencent.wnsnetsdk.util;

import com.tencent.wnsnetsdk.data.protocol.Stream;

/**
 * 接收缓冲的包头判断
 */
public final class BufferUtil {
    private static final byte[] HTTP = {'H', 'T', 'T', 'P'};
    private static final byte[] HEADER_END = {'\r', '\n', '\r', '\n'};

    private BufferUtil() {
    }

    public static boolean isHttpHead(byte[] buffer) {
        return startsWith(buffer, HTTP);
    }

    public static boolean isWNSHead(byte[] buffer) {
        return startsWith(buffer, Stream.WNS);
    }

    /**
     * HTTP 头结束后第一个字节的位置（从 1 数起）；找不到头结束返回 -1
     */
    public static int findHttpHeaderEndFromByte(byte[] buffer) {
        if (buffer == null) {
            return -1;
        }
        // The bound keeps i + j inside the buffer, so a buffer shorter than four bytes gives -1.
        // Example: in "A\r\n\r\nB" the match starts at i = 1, which returns 1 + 4 + 1 = 6, the
        // position of 'B' counted from 1.
        for (int i = 0; i + HEADER_END.length <= buffer.length; i++) {
            boolean match = true;
            for (int j = 0; j < HEADER_END.length; j++) {
                if (buffer[i + j] != HEADER_END[j]) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return i + HEADER_END.length + 1;
            }
        }
        return -1;
    }

    private static boolean startsWith(byte[] buffer, byte[] prefix) {
        if (buffer == null || buffer.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (buffer[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
