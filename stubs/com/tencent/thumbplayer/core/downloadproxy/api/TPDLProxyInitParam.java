/*
 * Stand-in for the ThumbPlayer SDK download proxy, not served by any registry. Written from its callers:
 * a pass-through proxy that keeps the tasks it is given and hands back the original URL to play.
 */
package com.tencent.thumbplayer.core.downloadproxy.api;

/** Settings the proxy is initialised with. */
public class TPDLProxyInitParam {
    private final int platform;
    private final String appVersion;
    private final String packageName;

    public TPDLProxyInitParam(int platform, String appVersion, String packageName) {
        this.platform = platform;
        this.appVersion = appVersion;
        this.packageName = packageName;
    }

    public int getPlatform() {
        return platform;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPackageName() {
        return packageName;
    }
}
