/*
 * Holds the platform, a fixed SDK identity and app identity for a report, and renders them as a
 * query string; setAppInfo must run before toUrlParams for the app fields to hold real values.
 */
package com.tencent.qmethod.protection.core.collector.bean;

public class CollectorReportItem {
    //平台类型
    private final String platform;
    //检测sdk编号
    private final String sdkName;
    //检测sdk版本
    private final String sdkVersionName;
    //业务编号
    private String appId;
    //业务版本 一般是 xxx.xxx.xx 三段式
    private String appVersion;
    //业务名称，自定义分类 如：深圳流水线
    private String appName;

    /**
     * The SDK name and version are constants, so only the platform differs between instances.
     */
    public CollectorReportItem(String platform) {
        this.platform = platform;
        this.sdkName = "PrivacyProtection";
        this.sdkVersionName = "0.3.7";
    }

    /**
     * Reads each value from appInfo once; a null appInfo throws NullPointerException.
     */
    public void setAppInfo(AppInfo appInfo) {
        this.appId = appInfo.getAppId();
        this.appName = appInfo.getAppName();
        this.appVersion = appInfo.getAppVersion();
    }

    /**
     * Keys come in a fixed order joined by "&", and values are appended as-is; an app field never
     * set appends as the text "null", e.g. "platform=...&app_id=null&...".
     */
    public String toUrlParams() {
        StringBuilder sdkParamsBuilder = new StringBuilder();
        sdkParamsBuilder.append("platform=");
        sdkParamsBuilder.append(platform);
        sdkParamsBuilder.append("&");
        sdkParamsBuilder.append("app_id=");
        sdkParamsBuilder.append(appId);
        sdkParamsBuilder.append("&");
        sdkParamsBuilder.append("app_version=");
        sdkParamsBuilder.append(appVersion);
        sdkParamsBuilder.append("&");
        sdkParamsBuilder.append("app_name=");
        sdkParamsBuilder.append(appName);
        sdkParamsBuilder.append("&");
        sdkParamsBuilder.append("sdk_name=");
        sdkParamsBuilder.append(sdkName);
        sdkParamsBuilder.append("&");
        sdkParamsBuilder.append("sdk_version=");
        sdkParamsBuilder.append(sdkVersionName);
        return sdkParamsBuilder.toString();
    }
}
