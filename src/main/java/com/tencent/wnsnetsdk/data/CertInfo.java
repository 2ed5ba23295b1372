/*
 * Plain mutable record for one certificate row: a row id, the certificate text kept in base64, and
 * its version number, all read and written only through getters and setters.
 */
package com.tencent.wnsnetsdk.data;

/**
 * 一份服务端证书（base64）及其版本，存于 cert_info 表
 */
public class CertInfo {
    private long id;
    private String base64Cert;
    private int version;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBase64Cert() {
        return base64Cert;
    }

    public void setBase64Cert(String base64Cert) {
        this.base64Cert = base64Cert;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
