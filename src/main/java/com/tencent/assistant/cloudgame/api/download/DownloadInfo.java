/*
 * Holds the metadata for a game APK download: app identity, version, sizes, hashes, package name,
 * channel, rating and a nested pay description. It links to ApkDownUrl entries for the sources and
 * to DownloadPayInfo, which leads on to DownloadSaleInfo and DownloadPayDetail. All accessors read
 * or write one field directly with no checks, so unset fields keep Java defaults: 0 for numbers
 * and null for strings, lists and objects.
 */
package com.tencent.assistant.cloudgame.api.download;

import java.util.ArrayList;

public class DownloadInfo {

    private String appName;
    /**
     * Stored as a long, while DownloadPayInfo keeps its appId as an int, so copying from here into
     * that class needs a narrowing cast.
     */
    private long appId;
    private int type;
    private long downCount;
    private String iconUrl;
    private long fileSize;
    private String versionName;
    private long apkId;
    /**
     * Each entry has its own URL list and diff data; the list may be null if it was never set.
     */
    private ArrayList<ApkDownUrl> apkDownUrl;
    private long flag;
    /**
     * Double, so a rating such as 4.5 keeps its fraction.
     */
    private double averageRating;
    private int isPayApp;
    /**
     * An int, while versionCode is a long; comparing the two widens this value to long.
     */
    private int localVersionCode;
    private long versionCode;
    /**
     * An int size, while fileSize is a long.
     */
    private int installedSize;
    private String apkMd5;
    private String signatureMd5;
    private String packageName;
    private int checkLevel;
    /**
     * Repeats the diff fields that also sit on each ApkDownUrl; the copies are separate, and
     * setting one does not update the other.
     */
    private String diffApkMd5;
    private int diffFileSize;
    private String channelId;
    private String hint;
    private String localManifestMd5;
    /**
     * Nested pay description; null until setPayInfo is called.
     */
    private DownloadPayInfo payInfo;
    private String recommendMsg;

    /**
     * Returns the stored list reference, so edits made through it change this object.
     */
    public ArrayList<ApkDownUrl> getApkDownUrl() {
        return apkDownUrl;
    }

    public long getApkId() {
        return apkId;
    }

    public String getApkMd5() {
        return apkMd5;
    }

    public long getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public double getAverageRating() {
        return averageRating;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getCheckLevel() {
        return checkLevel;
    }

    public String getDiffApkMd5() {
        return diffApkMd5;
    }

    public int getDiffFileSize() {
        return diffFileSize;
    }

    public long getDownCount() {
        return downCount;
    }

    public String getDownloadUrl() {
        return "";
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getFlag() {
        return flag;
    }

    public String getHint() {
        return hint;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getInstalledSize() {
        return installedSize;
    }

    public int getIsPayApp() {
        return isPayApp;
    }

    public String getLocalManifestMd5() {
        return localManifestMd5;
    }

    public int getLocalVersionCode() {
        return localVersionCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public DownloadPayInfo getPayInfo() {
        return payInfo;
    }

    public String getRecommendMsg() {
        return recommendMsg;
    }

    public String getSignatureMd5() {
        return signatureMd5;
    }

    public int getType() {
        return type;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setApkDownUrl(ArrayList<ApkDownUrl> apkDownUrl) {
        this.apkDownUrl = apkDownUrl;
    }

    public void setApkId(long apkId) {
        this.apkId = apkId;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAverageRating(double averageRating) {
        this.averageRating = averageRating;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCheckLevel(int checkLevel) {
        this.checkLevel = checkLevel;
    }

    public void setDiffApkMd5(String diffApkMd5) {
        this.diffApkMd5 = diffApkMd5;
    }

    public void setDiffFileSize(int diffFileSize) {
        this.diffFileSize = diffFileSize;
    }

    public void setDownCount(long downCount) {
        this.downCount = downCount;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setInstalledSize(int installedSize) {
        this.installedSize = installedSize;
    }

    public void setIsPayApp(int isPayApp) {
        this.isPayApp = isPayApp;
    }

    public void setLocalManifestMd5(String localManifestMd5) {
        this.localManifestMd5 = localManifestMd5;
    }

    public void setLocalVersionCode(int localVersionCode) {
        this.localVersionCode = localVersionCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Stores the reference as passed, so later changes to that DownloadPayInfo show through
     * getPayInfo.
     */
    public void setPayInfo(DownloadPayInfo downloadPayInfo) {
        this.payInfo = downloadPayInfo;
    }

    public void setRecommendMsg(String recommendMsg) {
        this.recommendMsg = recommendMsg;
    }

    public void setSignatureMd5(String signatureMd5) {
        this.signatureMd5 = signatureMd5;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
