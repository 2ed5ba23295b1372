/*
 * Holds the platform, app and SDK identity for a report and renders them as one ampersand-joined
 * key=value string. The platform is set per instance and the SDK name and version are fixed, while
 * the app fields stay null until setAppInfo fills them.
 */
package com.tencent.qmethod.pandoraex.core.collector.bean;

import com.tencent.qmethod.protection.core.collector.bean.AppInfo;

/**
 * 采集上报实体类
 */
public class CollectorReportItem {

    private String appId;
    private String appName;
    private String appVersion;

    private final String platform;
    private final String sdkName;
    private final String sdkVersionName;

    public CollectorReportItem(String platform) {
        this.platform = platform;
        this.sdkName = "PandoraEx";
        this.sdkVersionName = "0.9.9.1";
    }

    /**
     * appInfo must be non-null; each call overwrites all three app fields.
     */
    public void setAppInfo(AppInfo appInfo) {
        this.appId = appInfo.getAppId();
        this.appName = appInfo.getAppName();
        this.appVersion = appInfo.getAppVersion();
    }

    /**
     * With platform "Android" and no app info set, this yields
     * platform=Android&app_id=null&app_version=null&app_name=null&sdk_name=PandoraEx&sdk_version=0.9.9.1.
     */
    public String toUrlParams() {
        return "platform=" + platform + "&" +
                "app_id=" + appId + "&" +
                "app_version=" + appVersion + "&" +
                "app_name=" + appName + "&" +
                "sdk_name=" + sdkName + "&" +
                "sdk_version=" + sdkVersionName;
    }
}
