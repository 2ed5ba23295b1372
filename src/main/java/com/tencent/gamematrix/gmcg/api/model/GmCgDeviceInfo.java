/*
 * Describes a granted device. Its id, game and expiry are fixed at construction, and isValid
 * compares the expiry with the current time.
 */
package com.tencent.gamematrix.gmcg.api.model;

/**
 * A cloud device granted by an allocator. It stays valid until its lease ends.
 */
public class GmCgDeviceInfo {
    private final String deviceId;
    private final String gameId;
    /**
     * Absolute wall-clock time in epoch milliseconds, compared against System.currentTimeMillis.
     */
    private final long validUntil;
    /**
     * The only mutable field. toString prints it along with the id and game.
     */
    public int pAllocType;

    public GmCgDeviceInfo(String deviceId, String gameId, long validUntil) {
        this.deviceId = deviceId;
        this.gameId = gameId;
        this.validUntil = validUntil;
    }

    public String getDeviceID() {
        return deviceId;
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * Strict comparison: at exactly validUntil the device is already invalid. Changes to the
     * device clock shift the result.
     */
    public boolean isValid() {
        return System.currentTimeMillis() < validUntil;
    }

    @Override
    public String toString() {
        return "GmCgDeviceInfo{deviceId=" + deviceId + ", gameId=" + gameId + ", allocType=" + pAllocType + "}";
    }
}
