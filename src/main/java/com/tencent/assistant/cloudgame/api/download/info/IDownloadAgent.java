package com.tencent.assistant.cloudgame.api.download.info;

import com.tencent.assistant.cloudgame.api.download.DownloadInfo;

// 第三方使用的下载引擎的对象
public interface IDownloadAgent {
    // 开始下载
    void startDownload(DownloadInfo downloadInfo);
    // 获取指定taskId的下载任务
    ICloudGameDownloadTask getDownloadTask(String taskId);

    // 释放下载资源
    void release();
}
