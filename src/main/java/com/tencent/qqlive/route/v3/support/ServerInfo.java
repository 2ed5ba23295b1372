/*
 * Describes the server a request goes to: its IP, host, net mode and target URL. Null-tolerant
 * static accessors give an empty string or 0 when no ServerInfo exists. It also converts the jce
 * ServerInfo type into this one and builds http URLs from an IP and a port.
 */
package com.tencent.qqlive.route.v3.support;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.utils.IPAddressUtil;
import com.tencent.qqlive.utils.Utils;

public class ServerInfo {

    public String ip = "";
    public String host = "";
    public String targetUrl = "";
    public int netMode;

    public ServerInfo() {
    }

    public ServerInfo(String ip, int netMode, String host) {
        this.ip = Utils.emptyAs(ip, "");
        this.netMode = netMode;
        this.host = Utils.emptyAs(host, "");
    }

    public ServerInfo(String ip, String host) {
        this.ip = Utils.emptyAs(ip, "");
        this.host = Utils.emptyAs(host, "");
    }

    public static String getIp(ServerInfo serverInfo) {
        return serverInfo != null ? Utils.emptyAs(serverInfo.ip, "") : "";
    }

    public static String getHost(ServerInfo serverInfo) {
        return serverInfo != null ? Utils.emptyAs(serverInfo.host, "") : "";
    }

    public static int getNetMode(ServerInfo serverInfo) {
        return serverInfo != null ? serverInfo.netMode : 0;
    }

    /**
     * Never returns null: a null source yields an instance with empty strings and net mode 0.
     */
    @NonNull
    public static ServerInfo build(com.tencent.qqlive.route.jce.ServerInfo localIp) {
        if (localIp == null) {
            return new ServerInfo();
        }
        return new ServerInfo(localIp.ip, localIp.netMode, localIp.host);
    }

    public static String getTargetUrl(String ip, String port) {
        String s = "http://" + convertIPV6Url(ip);
        if (!TextUtils.isEmpty(port)) {
            s = s + ":" + port;
        }
        return s;
    }

    public static synchronized String convertIPV6Url(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (IPAddressUtil.isIPv6LiteralAddress(url)) {
            return "[" + url + "]";
        } else {
            return url;
        }
    }

    @Override
    public String toString() {
        return "ServerInfo{" +
                "netMode='" + netMode + '\'' +
                ", host='" + host + '\'' +
                ", ip='" + ip + '\'' +
                ", targetUrl='" + targetUrl + '\'' +
                '}';
    }
}
