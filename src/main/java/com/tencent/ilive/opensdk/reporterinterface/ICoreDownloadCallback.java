package com.tencent.ilive.opensdk.reporterinterface;

import java.io.File;

/**
 * 下载回调
 *
 */
public interface ICoreDownloadCallback {

    /**
     * 文件操作错误
     */
    int ERR_IO = -1;

    /**
     * http请求错误
     */
    int ERR_EX = -2;

    /**
     * 下载成功回调
     *
     * @param file 文件
     */
    void onSuccess(File file);

    /**
     * 下载失败回调
     * @param code 错误码
     */
    void onFail(int code);

    /**
     * 下载进度回调
     * @param downloadedSize 已下载大小
     * @param totalSize      总大小
     * @param progress 下载百分比
     */
    void onProgress(long downloadedSize, long totalSize, int progress);
}
