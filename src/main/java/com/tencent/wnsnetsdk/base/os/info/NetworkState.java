/*
 * An immutable network snapshot. The AccessPoint is derived once from the APN in the constructor.
 */
package com.tencent.wnsnetsdk.base.os.info;

/**
 * 一次网络状态快照：是否连通、网络类型、APN
 */
public class NetworkState {
    private final boolean connected;
    private final NetworkType type;
    private final String apnName;
    private final AccessPoint accessPoint;

    public NetworkState(boolean connected, NetworkType type, String apnName) {
        this.connected = connected;
        this.type = type;
        this.apnName = apnName;
        this.accessPoint = AccessPoint.forName(apnName);
    }

    public boolean isConnected() {
        return connected;
    }

    public NetworkType getType() {
        return type;
    }

    public String getApnName() {
        return apnName;
    }

    public AccessPoint getAccessPoint() {
        return accessPoint;
    }

    /**
     * Compares connection, type and APN, treating a null APN as equal only to null. The derived
     * accessPoint is not compared because it follows from the APN. NetworkDash uses this to
     * suppress duplicate change notices.
     */
    public boolean sameAs(NetworkState other) {
        return other != null && connected == other.connected && type == other.type
                && (apnName == null ? other.apnName == null : apnName.equals(other.apnName));
    }

    @Override
    public String toString() {
        return "NetworkState[" + connected + "," + type + "," + apnName + "]";
    }
}
