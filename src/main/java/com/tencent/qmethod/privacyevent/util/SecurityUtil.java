package com.tencent.qmethod.privacyevent.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtil {

    /**
     * Aggregation key of one account, info name and description: their MD5 in hex.
     */
    public static String getEventAggFlag(String accountId, String infoName, String desc) {
        return md5(accountId + "#" + infoName + "#" + desc);
    }

    /**
     * Descriptions of identifier reads (B1-1-*) hold the identifier itself and are stored masked,
     * keeping only the first and last two characters.
     */
    public static String getSensitiveData(String infoName, String desc) {
        if (desc == null || infoName == null || !infoName.startsWith("B1-1-") || desc.length() <= 4) {
            return desc;
        }
        StringBuilder sb = new StringBuilder(desc.substring(0, 2));
        for (int i = 2; i < desc.length() - 2; i++) {
            sb.append('*');
        }
        return sb.append(desc.substring(desc.length() - 2)).toString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return text;
        }
    }
}
