/*
 * Hashing and id helpers: the MD5 of a byte array or of a file's contents as lowercase hex, a
 * general byte-to-hex converter, and a 32-character random id.
 */
package com.fensavio.transceiver.transceivertool.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * 数据签名工具类
 */
public class CosSigUtil {

    /**
     * Returns null only if MD5 is unavailable. Digest byte 0x0A becomes 0a through the zero pad,
     * and -1 becomes ff through the 0xFF mask, so a non-null result is always 32 characters.
     */
    public static String md5(byte[] data) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data);
            byte[] messageDigest = md5.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte b : messageDigest) {
                if (b >= 0 && b < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(0xFF & b));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取文件MD5值
     */
    public static String getFileMD5(String path) {
        // Returns null for a null path, a path that is not a regular file, or any read error. The
        // file is hashed in 1024-byte chunks, so it is never fully loaded.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream in;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bytesToHexString(digest.digest());
    }

    public static String bytesToHexString(byte[] data) {
        StringBuilder sb = new StringBuilder("");
        // Null or empty input gives null, not an empty string; single-digit hex such as 5 is
        // padded to 05.
        if (data == null || data.length <= 0) {
            return null;
        }
        String hex;
        for (byte b : data) {
            hex = Integer.toHexString(b & 0xFF);
            if (hex.length() < 2) {
                sb.append(0);
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    public static String getUUID() {
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        // Removing the four hyphens leaves 32 hex characters.
        String uuidStr = str.replace("-", "");
        return uuidStr;
    }
}
