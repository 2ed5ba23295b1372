/*
 * Public-field holder pairing an algorithm code with signature bytes.
 */
package com.tencent.wnsnetsdk.security.jce;

public class CertificateVerifyJCEData {

    public int algorithm;
    public byte[] signature;

}
