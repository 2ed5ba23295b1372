package com.tencent.bbg.upgrade

/**
 * Des 下载的监听
 */
interface IDownloadListener {

    /**
     * 下载进度
     */
    fun onDownloadProgress(percent: Double) {}

    /**
     * 下载完成
     */
    fun onDownloadFinish() {}
}
