/*
 * Wraps one DownloadInfo, held in a field named gameAppInfo behind get/setDownloadInfo.
 */
package com.tencent.assistant.cloudgame.api.download;

public class DownloadInfoData {
    private DownloadInfo gameAppInfo;

    public DownloadInfo getDownloadInfo() {
        return gameAppInfo;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.gameAppInfo = downloadInfo;
    }

}
