/*
 * Decodes a Base64 X.509 public key, encrypts the data with RSA and PKCS#1 v1.5 padding in chunks,
 * and concatenates the encrypted blocks; encryptBase64 then turns the bytes into a single-line
 * Base64 string.
 */
package com.tencent.falco.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption with a public key given as Base64 X.509 text.
 */
public class RSAUtil {
    private static final String CIPHER = "RSA/ECB/PKCS1Padding";

    /**
     * Encrypts in blocks of the key size less the padding. Null when the key or the data is unusable.
     */
    public static byte[] encryptPublicKey(byte[] data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding takes 11 bytes per block: a 2048-bit key gives 256 - 11 = 245
            // input bytes, so 300 bytes of data become 2 blocks and 512 bytes out. 117 is the
            // figure for a 1024-bit key.
            int block = cipher.getOutputSize(0) - 11;
            if (block <= 0) {
                block = 117;
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int off = 0; off < data.length; off += block) {
                out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    public static String encryptBase64(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
