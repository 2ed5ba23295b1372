/*
 * Turns a url into a 32-character lowercase hex MD5 string, so one url always maps to the same
 * name. A null url is hashed as an empty one, so the two share a name.
 */
package com.tencent.ilivesdk.avpreloadservice;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers of the preload service.
 */
public class AVPreloadUtils {

    /** The MD5 of a url in hex, which names its cache file and its download. */
    public static String hash(String url) {
        String text = url == null ? "" : url;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so each byte gives exactly two hex
                // digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Falls back to the decimal String hashCode, which is shorter and collides more easily
            // than the digest.
            return String.valueOf(text.hashCode());
        }
    }
}
