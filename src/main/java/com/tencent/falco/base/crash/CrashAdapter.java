package com.tencent.falco.base.crash;

public interface CrashAdapter {
    String getVersion();
    Object getDeviceId();
    String liveAppId();
    void onCrashHandleStart();
    Object crashAppId();
}
