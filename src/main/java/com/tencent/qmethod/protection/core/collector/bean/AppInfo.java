package com.tencent.qmethod.protection.core.collector.bean;

/**
 * 上报中标识业务的信息
 */
public class AppInfo {
    private final String appId;
    private final String appName;
    private final String appVersion;

    public AppInfo(String appId, String appName, String appVersion) {
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }
}
