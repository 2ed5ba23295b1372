/*
 * Stand-in for the Tencent upgrade (gray release) SDK, not served by any registry. Written from its callers;
 * the package a strategy offers.
 */
package com.tencent.upgrade.bean;

import org.json.JSONObject;

public class ApkBasicInfo {
    private String packageName;
    private long apkSize;
    private int buildNo;
    private String bundleId;
    private int versionCode;
    private String downloadUrl;
    private String apkMd5;

    static ApkBasicInfo fromJson(JSONObject json) {
        ApkBasicInfo info = new ApkBasicInfo();
        info.packageName = json.optString("packageName");
        info.apkSize = json.optLong("apkSize");
        info.buildNo = json.optInt("buildNo");
        info.bundleId = json.optString("bundleId");
        info.versionCode = json.optInt("versionCode");
        info.downloadUrl = json.optString("downloadUrl");
        info.apkMd5 = json.optString("apkMd5");
        return info;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getApkSize() {
        return apkSize;
    }

    public int getBuildNo() {
        return buildNo;
    }

    public String getBundleId() {
        return bundleId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getApkMd5() {
        return apkMd5;
    }
}
