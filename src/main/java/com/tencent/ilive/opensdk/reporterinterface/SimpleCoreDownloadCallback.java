package com.tencent.ilive.opensdk.reporterinterface;

import java.io.File;

/**
 * Every method is an empty no-op, so a subclass overrides only the events it cares about.
 */
public class SimpleCoreDownloadCallback implements ICoreDownloadCallback{
    /**
     * 下载成功回调
     *
     * @param file 文件
     */
    public void onSuccess(File file){};

    /**
     * 下载失败回调
     *
     * @param code 错误码
     */
    public void onFail(int code){};

    /**
     * 下载进度回调
     *
     * @param downloadedFileSize 已下载大小
     * @param totalFileSize      总大小
     * @param progress           下载百分比
     */
    public void onProgress(long downloadedFileSize, long totalFileSize, int progress){};
}
