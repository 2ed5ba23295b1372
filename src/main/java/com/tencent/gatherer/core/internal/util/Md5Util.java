/*
 * Hashes text to a 32-character lower-case hex MD5 string, with null input treated as empty text.
 */
package com.tencent.gatherer.core.internal.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes; a null input is hashed as "".
     */
    public static String encode(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((value == null ? "" : value).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The mask turns the signed byte into 0..255 before formatting, e.g. -1 becomes
                // 255 and prints as "ff"; %02x keeps the leading zero, so 10 prints as "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // The Java platform must provide MD5, so this path is treated as impossible and
            // rethrown unchecked instead of making callers handle it.
            throw new IllegalStateException(e);
        }
    }
}
