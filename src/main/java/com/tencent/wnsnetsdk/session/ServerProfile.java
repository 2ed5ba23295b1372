/*
 * Value object for one access server. equals and hashCode both use address, port, proxy address,
 * proxy port and protocol, so profiles that differ only in serverType hash alike and collapse into
 * one entry in any hash-based set or map of profiles.
 */
package com.tencent.wnsnetsdk.session;

import java.io.Serializable;

/**
 * 一个接入服务器：地址、端口、可选的 HTTP 代理、协议（1 TCP，2 HTTP）与来源类型。
 */
public class ServerProfile implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Values recognised by toString; any other protocol number prints as the number itself.
     */
    public static final int PROTOCOL_TCP = 1;
    public static final int PROTOCOL_HTTP = 2;

    private String serverIP;
    private int serverPort;
    private String proxyIP;
    private int porxyPort;
    private int protocol;
    private int serverType;

    public ServerProfile(String serverIP, int serverPort, int protocol, int serverType) {
        // Direct server: no proxy address and proxy port 0.
        this(serverIP, serverPort, null, 0, protocol, serverType);
    }

    public ServerProfile(String serverIP, int serverPort, String proxyIP, int porxyPort, int protocol, int serverType) {
        this.serverIP = serverIP;
        this.serverPort = serverPort;
        this.proxyIP = proxyIP;
        this.porxyPort = porxyPort;
        this.protocol = protocol;
        this.serverType = serverType;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    /**
     * Same as setServerPort.
     */
    public void setmServerPort(int serverPort) {
        setServerPort(serverPort);
    }

    public String getProxyIP() {
        return proxyIP;
    }

    public void setProxyIP(String proxyIP) {
        this.proxyIP = proxyIP;
    }

    public int getPorxyPort() {
        return porxyPort;
    }

    public void setPorxyPort(int porxyPort) {
        this.porxyPort = porxyPort;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public int getServerType() {
        return serverType;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    /**
     * 地址、端口、代理与协议都相同即视为同一服务器（来源类型不比）
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerProfile)) {
            return false;
        }
        ServerProfile other = (ServerProfile) o;
        return serverPort == other.serverPort && porxyPort == other.porxyPort && protocol == other.protocol
                && eq(serverIP, other.serverIP) && eq(proxyIP, other.proxyIP);
    }

    private static boolean eq(String a, String b) {
        // Null-safe comparison: two null addresses count as equal.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Mixes the same fields equals compares, in a fixed order with multiplier 31, so equal
        // profiles always share a hash; serverType is left out for the same reason.
        int h = serverIP == null ? 0 : serverIP.hashCode();
        h = h * 31 + serverPort;
        h = h * 31 + (proxyIP == null ? 0 : proxyIP.hashCode());
        h = h * 31 + porxyPort;
        return h * 31 + protocol;
    }

    @Override
    public String toString() {
        // Example: host "h", port 80, no proxy, protocol 1, type 3 prints
        // "[h:80,protocol=TCP,type=3]"; the proxy part appears only when proxyIP is non-null.
        return "[" + serverIP + ":" + serverPort + (proxyIP != null ? ",proxy=" + proxyIP + ":" + porxyPort : "")
                + ",protocol=" + (protocol == PROTOCOL_TCP ? "TCP" : protocol == PROTOCOL_HTTP ? "HTTP" : String.valueOf(protocol))
                + ",type=" + serverType + "]";
    }
}
