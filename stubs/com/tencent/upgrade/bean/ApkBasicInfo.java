/*
 * Stand-in for the Tencent upgrade (gray release) SDK, not served by any registry. Written from its callers;
 * the package a strategy offers.
 */
package com.tencent.upgrade.bean;

public class ApkBasicInfo {
    private String packageName;
    private long apkSize;
    private int buildNo;
    private String bundleId;
    private int versionCode;
    private String downloadUrl;
    private String apkMd5;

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
