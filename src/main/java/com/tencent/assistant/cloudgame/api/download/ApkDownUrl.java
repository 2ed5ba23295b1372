/*
 * Describes one download source for an APK: a list of full URLs, diff package data and a few type
 * flags. It stores only what it is given, with no checks.
 */
package com.tencent.assistant.cloudgame.api.download;

import java.util.ArrayList;

public class ApkDownUrl {
    /**
     * Byte flag holding -128 to 127; 0 when unset.
     */
    private byte isUsedProactiveUpdate;
    private String diffApkUrl;
    private String diffApkMd5;
    /**
     * int size; a value past 2147483647 would have to be clamped or cast before it is stored.
     */
    private int diffFileSize;
    private ArrayList<String> urlList;
    private byte type;
    private long newType;

    public String getDiffApkMd5() {
        return diffApkMd5;
    }

    public String getDiffApkUrl() {
        return diffApkUrl;
    }

    public int getDiffFileSize() {
        return diffFileSize;
    }

    public byte getIsUsedProactiveUpdate() {
        return isUsedProactiveUpdate;
    }

    public long getNewType() {
        return newType;
    }

    public byte getType() {
        return type;
    }

    /**
     * Returns the stored list itself, not a copy, so a change made through the caller's reference
     * also changes this object.
     */
    public ArrayList<String> getUrlList() {
        return urlList;
    }

    public void setDiffApkMd5(String diffApkMd5) {
        this.diffApkMd5 = diffApkMd5;
    }

    public void setDiffApkUrl(String diffApkUrl) {
        this.diffApkUrl = diffApkUrl;
    }

    public void setDiffFileSize(int diffFileSize) {
        this.diffFileSize = diffFileSize;
    }

    public void setIsUsedProactiveUpdate(byte isUsedProactiveUpdate) {
        this.isUsedProactiveUpdate = isUsedProactiveUpdate;
    }

    public void setNewType(long newType) {
        this.newType = newType;
    }

    public void setType(byte type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list reference as it is; a null argument is stored as null.
     */
    public void setUrlList(ArrayList<String> urlList) {
        this.urlList = urlList;
    }
}
