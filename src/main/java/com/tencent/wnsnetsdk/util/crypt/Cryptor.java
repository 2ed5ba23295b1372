/*
 * Holds the encryption type byte and the key shared by the concrete cryptors, which supply encrypt
 * and decrypt. The key is stored by reference with no copy, and TeaCryptor reads it through getKey
 * on every call.
 */
package com.tencent.wnsnetsdk.util.crypt;

/**
 * Base class for cryptors holding an encryption type and a key.
 */
public abstract class Cryptor {
    private static final String TAG = Cryptor.class.getName();
    public byte encType = 0;
    public byte[] key = null;

    /**
     * Constructor
     *
     * @param encType encrypt type
     * @param key     encrypt key
     */
    public Cryptor(byte encType, byte[] key) {
        this.encType = encType;
        this.key = key;
    }

    /**
     * encrypt method
     *
     * @param in input data
     * @return encrypted data
     */
    public abstract byte[] encrypt(byte[] in);

    /**
     * decrypt method
     *
     * @param in input data
     * @return decrypted data
     */
    public abstract byte[] decrypt(byte[] in);

    public byte getEncType() {
        return encType;
    }

    public byte[] getKey() {
        return key;
    }

    /**
     * Replaces the key used by later calls; null is accepted and stored as is.
     */
    public void setKey(byte[] key) {
        this.key = key;
    }
}
