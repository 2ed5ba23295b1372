/*
 * Encrypts and decrypts byte arrays through cryptor.encrypt and cryptor.decrypt, resolving a
 * 16-byte key on each call. getSecretKey prefers the key held by Cryptor, then a key built from
 * device identifiers, then EMPTY_BYTES.
 */
package com.tencent.wnsnetsdk.util.crypt;

import com.tencent.wnsnetsdk.util.DeviceInfos;
import com.tencent.wnsnetsdk.util.WnsIdBuilder;
import com.tencent.wnsnetsdk.util.tools.cryptor;

import java.util.Arrays;

public class TeaCryptor extends Cryptor {
    public static final byte[] EMPTY_BYTES = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public TeaCryptor(byte encType, byte[] key) {
        super(encType, key);
    }

    public TeaCryptor() {
        super((byte) 6, null);
    }

    public TeaCryptor(byte[] key) {
        super((byte) 6, key);
    }

    @Override
    public byte[] encrypt(byte[] in) {
        if (in == null) {
            return null;
        }
        return cryptor.encrypt(in, 0, in.length, getSecretKey());
    }

    @Override
    public byte[] decrypt(byte[] in) {
        if (in == null) {
            return null;
        }
        return cryptor.decrypt(in, 0, in.length, getSecretKey());
    }

    /**
     * Runs on every encrypt and decrypt, so setKey takes effect on the next call. Arrays.copyOf
     * truncates or zero-pads to 16 bytes: a 20-byte key keeps its first 16, a 10-byte key gains
     * six zero bytes. Any exception, including one from getDeviceKey, yields EMPTY_BYTES.
     */
    public byte[] getSecretKey() {
        byte[] secretKey;
        try {
            secretKey = getKey();
            if (secretKey == null) {
                secretKey = getDeviceKey();
            }

            if (secretKey == null) {
                secretKey = EMPTY_BYTES;
            } else {
                if (secretKey.length != 16)
                    secretKey = Arrays.copyOf(secretKey, 16);
            }

        } catch (Exception e) {
            secretKey = EMPTY_BYTES;
        }
        return secretKey;
    }

    /**
     * Uses the Android ID, or the WnsId string when that ID is empty, encoded with the platform
     * default charset.
     */
    public byte[] getDeviceKey() {
        String androidId = DeviceInfos.getInstance().getAndroidId();
        if ("".equals(androidId)) {
            androidId = WnsIdBuilder.getWnsIdBuilderInstance().getWnsIdString();
        }

        return androidId.getBytes();
    }
}
