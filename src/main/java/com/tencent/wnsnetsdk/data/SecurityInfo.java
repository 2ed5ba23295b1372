/*
 * Holds one set of security material as plain getters and setters, with no check between fields:
 * an id, a PSK key with its IV and additional data, a ticket, an encryption tag, create and expire
 * times, and a system-encryption flag. Byte arrays are stored and returned by reference, so a
 * caller that changes a returned array also changes this object.
 */
package com.tencent.wnsnetsdk.data;

public final class SecurityInfo {
    private long createTime;
    private byte[] encryptTag;
    private long expireTime;
    private long id;

    private byte[] pskKey;

    private byte[] ticket;

    private byte[] pskIv;
    private byte[] pskAdd;
    private boolean useSysEncrypt;

    public byte[] getPskIv() {
        return this.pskIv;
    }

    public void setPskIv(byte[] pskIv) {
        this.pskIv = pskIv;
    }

    public byte[] getPskAdd() {
        return this.pskAdd;
    }

    public void setPskAdd(byte[] pskAdd) {
        this.pskAdd = pskAdd;
    }

    public boolean isUseSysEncrypt() {
        return this.useSysEncrypt;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUseSysEncrypt(boolean useSysEncrypt) {
        this.useSysEncrypt = useSysEncrypt;
    }

    public byte[] getPskKey() {
        return this.pskKey;
    }

    public void setPskKey(byte[] pskKey) {
        this.pskKey = pskKey;
    }

    public byte[] getEncryptTag() {
        return this.encryptTag;
    }

    public void setEncryptTag(byte[] encryptTag) {
        this.encryptTag = encryptTag;
    }

    public byte[] getTicket() {
        return this.ticket;
    }

    public void setTicket(byte[] ticket) {
        this.ticket = ticket;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Reports each byte array only by its length, or N when it is null, so the key, IV, additional
     * data, ticket and tag bytes never reach the text. The id, times and flag are printed as they
     * are.
     */
    @Override
    public String toString() {
        return "SecurityInfo{id=" + this.id + ", pskKey=" + (this.pskKey == null ? "N" : Integer.valueOf(this.pskKey.length)) + ", encryptTag=" + (this.encryptTag == null ? "N" : Integer.valueOf(this.encryptTag.length)) + ", ticket=" + (this.ticket == null ? "N" : Integer.valueOf(this.ticket.length)) + ", pskIv=" + (this.pskIv == null ? "N" : Integer.valueOf(this.pskIv.length)) + ", pskAdd=" + (this.pskAdd == null ? "N" : Integer.valueOf(this.pskAdd.length)) + ", createTime=" + this.createTime + ", expireTime=" + this.expireTime + ", useSysEncrypt=" + this.useSysEncrypt + '}';
    }
}
