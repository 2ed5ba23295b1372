/*
 * Public-field holder of a cipher level, encrypted tag bytes and a data size.
 */
package com.tencent.wnsnetsdk.security.jce;

public class AppJCEData {

    public int cipherLevel;
    public byte[] encryptTag;
    public int encryptDataSize;
}
