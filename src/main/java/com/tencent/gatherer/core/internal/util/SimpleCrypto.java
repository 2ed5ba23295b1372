/*
 * encrypt and decrypt invert each other for the same key text: UTF-8 text goes through
 * AES/ECB/PKCS5Padding and then to Base64 without line breaks, and decrypt runs the same steps in
 * reverse. Both build a new Cipher on every call, so no cipher state is shared between callers. A
 * null key or input throws a NullPointerException before any cipher work.
 */
package com.tencent.gatherer.core.internal.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of stored strings, Base64 text out; the AES-128 key is the first 16 bytes of the key text.
 */
public class SimpleCrypto {

    private static final String AES = "AES/ECB/PKCS5Padding";

    public static String encrypt(String key, String clear) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(key));
        // PKCS5 padding rounds up to whole 16-byte blocks, e.g. 5 bytes become one 16-byte block,
        // and exactly 16 bytes become two blocks.
        byte[] out = cipher.doFinal(clear.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String encrypted) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(AES);
        cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
        // A wrong key or altered text usually fails the padding check and throws a
        // BadPaddingException, which is a GeneralSecurityException.
        byte[] out = cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP));
        return new String(out, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec keySpec(String key) {
        // copyOf cuts or pads the UTF-8 bytes to exactly 16, e.g. a 20-byte key text loses its
        // last 4 bytes and a 10-byte one gains 6 zero bytes. Bytes are counted, not characters, so
        // a multi-byte character uses several of the 16.
        byte[] raw = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
        return new SecretKeySpec(raw, "AES");
    }
}
