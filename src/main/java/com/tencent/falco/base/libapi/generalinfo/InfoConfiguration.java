package com.tencent.falco.base.libapi.generalinfo;

import android.app.Application;

public class InfoConfiguration {
    public static Object setAnchorRoom(boolean p0) { return null; }
    public void setApplication(Application p0) {}
    public void setVersionCode(int p0) {}
    public void setVersionName(String p0) {}
    public void setClientType(int p0) {}
    public void setChannelID(String p0) {}
    public void setAppId(String p0) {}
    public void setLiteSdk(boolean p0) {}
    public void setDebug(boolean p0) {}
    public void setRelease(boolean p0) {}
    public void setSvrTestEnv(boolean p0) {}
    public void setTcloudConfig(String p0, String p1) {}
    public void setLightSDKConfig(String p0, String p1, String p2) {}
    public void setWnsAppid(int p0) {}
    public void setWnsDebugIp(String p0) {}
    public void setNeedInitTPPlatform(boolean p0) {}
    public void setTPPlatform(int p0) {}
    public void setRTCAppId(int p0) {}
    public void setHostVersionCode(int p0) {}
    public void setHostVersionName(String p0) {}
    public void setIsHoldPlayerLog(boolean p0) {}
    public void setTrtcLinceseUrl(String p0) {}
    public void setTrtcLinceseKey(String p0) {}
    public void setTvkPlatformId(int p0) {}
}
