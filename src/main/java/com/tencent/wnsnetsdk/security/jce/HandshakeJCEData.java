/*
 * Public-field holder for a server handshake reply; SecurityUtils accepts it only with retCode 0
 * and the required integer keys present in encryptTag.
 */
package com.tencent.wnsnetsdk.security.jce;

import java.util.Map;

public class HandshakeJCEData {

    public int retCode;
    public int updateVersion;
    public int curCertVersion;
    public int cipherType;
    public int cruvGroup;

    public byte[] random;
    public byte[] keyShare;
    public byte[] encryptSessionTicket;
    public byte[] encryptCertificateVerify;

    public Map<Integer, byte[]> encryptTag;
}
