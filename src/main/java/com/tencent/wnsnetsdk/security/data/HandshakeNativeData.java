/*
 * Mutable holder for one handshake's parameters: a result code, cipher type, curve group, level,
 * and the exchange key and random bytes. The fields are public and can also be reached through
 * getters and setters, which store and return the arrays themselves, so a caller that changes an
 * array changes this object too.
 */
package com.tencent.wnsnetsdk.security.data;

public class HandshakeNativeData {

    public int retCode;
    public int ciphType;
    public int cruvGroup;
    public boolean isClient;
    public byte[] exchangeKey;
    public byte[] random;
    public int level;

    /**
     * isClient is not set here and keeps its default of false; it also has no accessor.
     */
    public HandshakeNativeData(int retCode, int ciphType, int cruvGroup, byte[] exchangeKey, byte[] random, int level) {
        this.retCode = retCode;
        this.ciphType = ciphType;
        this.cruvGroup = cruvGroup;
        this.exchangeKey = exchangeKey;
        this.random = random;
        this.level = level;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public int getCiphType() {
        return ciphType;
    }

    public void setCiphType(int ciphType) {
        this.ciphType = ciphType;
    }

    public int getCruvGroup() {
        return cruvGroup;
    }


    public void setCruvGroup(int cruvGroup) {
        this.cruvGroup = cruvGroup;
    }

    public int getLevel() {
        return level;
    }


    public void setLevel(int level) {
        this.level = level;
    }

    public byte[] getExchangeKey() {
        return exchangeKey;
    }

    public void setExchangeKey(byte[] exchangeKey) {
        this.exchangeKey = exchangeKey;
    }

    public byte[] getRandom() {
        return random;
    }

    public void setRandom(byte[] random) {
        this.random = random;
    }

    @Override
    public String toString() {
        // Logs array lengths instead of their contents, so key bytes stay out of logs; a 32-byte
        // random prints as random='32', and a null one as random='null'.
        return "HandshakeNativeData{" +
                "retCode=" + retCode +
                ", ciphType=" + ciphType +
                ", cruvGroup=" + cruvGroup +
                ", exchangeKey='" + (exchangeKey != null ? exchangeKey.length : "null") + '\'' +
                ", random='" + (random != null ? random.length : "null") + '\'' +
                ", level=" + level +
                '}';
    }
}
