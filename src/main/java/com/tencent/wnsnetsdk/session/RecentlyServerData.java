/*
 * Serializable record of the last TCP and HTTP servers that worked on one network, with the time
 * they were recorded; it holds values only, does no checking, and either profile may be null.
 */
package com.tencent.wnsnetsdk.session;

import java.io.Serializable;

/**
 * 某个网络下最近连通的 TCP/HTTP 服务器及记录时间
 */
public class RecentlyServerData implements Serializable {
    /**
     * Fixed so stored copies stay readable while the fields stay compatible; ServerProfile has to
     * stay Serializable too, since both profiles are written along with this object.
     */
    private static final long serialVersionUID = 1L;

    private ServerProfile recentlyTcpServerProfile;
    private ServerProfile recentlyHttpServerProfile;
    private long timeStamp;

    public ServerProfile getRecentlyTcpServerProfile() {
        return recentlyTcpServerProfile;
    }

    public void setRecentlyTcpServerProfile(ServerProfile profile) {
        this.recentlyTcpServerProfile = profile;
    }

    public ServerProfile getRecentlyHttpServerProfile() {
        return recentlyHttpServerProfile;
    }

    public void setRecentlyHttpServerProfile(ServerProfile profile) {
        this.recentlyHttpServerProfile = profile;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return "tcp=" + recentlyTcpServerProfile + ",http=" + recentlyHttpServerProfile + ",time=" + timeStamp;
    }
}
