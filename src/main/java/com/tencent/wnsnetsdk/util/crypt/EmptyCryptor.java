/*
 * Encrypts and decrypts with the same cryptor routines as TeaCryptor, under type 2 and a 16-byte
 * key set at construction, passing null input through as null. Unlike TeaCryptor it uses the key
 * field as is, with no resizing or fallback.
 */
package com.tencent.wnsnetsdk.util.crypt;

import com.tencent.wnsnetsdk.util.tools.cryptor;

public class EmptyCryptor extends Cryptor {
    public EmptyCryptor() {
        super((byte) 2, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
    }

    @Override
    public byte[] encrypt(byte[] in) {
        if (in == null) {
            return null;
        }
        return cryptor.encrypt(in, 0, in.length, key);
    }

    @Override
    public byte[] decrypt(byte[] in) {
        if (in == null) {
            return null;
        }
        return cryptor.decrypt(in, 0, in.length, key);
    }
}
