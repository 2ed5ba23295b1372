/*
 * Mutable carrier of the inputs and outputs of one encrypt or decrypt step; every field is public
 * and also has a plain getter and setter, except isConsultCmd, which is read and written directly.
 */
package com.tencent.wnsnetsdk.security.data;

/**
 * 加解密的输入输出：明文/密文数据、包序号、认证标签、安全级别、是否用预共享密钥、握手的 JCE 数据，
 * 以及结果码（0 成功）。
 */
public class SecurityNativeData {
    public int retCode;
    /**
     * The same field holds plaintext or ciphertext depending on the direction of the step, so
     * callers must know which step filled it.
     */
    public byte[] data;
    public int seq;
    public byte[] tag;
    public int level;
    public boolean usePSK;
    public byte[] jceData;
    public long timeStamp;
    /**
     * 是否为安全握手（wns.consult）的数据
     */
    public boolean isConsultCmd;

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public byte[] getTag() {
        return tag;
    }

    public void setTag(byte[] tag) {
        this.tag = tag;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isUsePSK() {
        return usePSK;
    }

    public void setUsePSK(boolean usePSK) {
        this.usePSK = usePSK;
    }

    public byte[] getJceData() {
        return jceData;
    }

    public void setJceData(byte[] jceData) {
        this.jceData = jceData;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
