/*
 * Values and a start hook that crash handling asks the host app for.
 */
package com.tencent.falco.base.crash;

public interface CrashAdapter {
    String getVersion();
    String getDeviceId();
    String liveAppId();
    void onCrashHandleStart();
    String crashAppId();
}
