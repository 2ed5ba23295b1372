/*
 * Declares the queries and controls of one cloud game download task: progress and speed, a set of
 * status checks, pause, resume and release, plus registration of IDownloadTaskCallback listeners.
 */
package com.tencent.assistant.cloudgame.api.download.info;

public interface ICloudGameDownloadTask {
    // 获取当前进度
    int getPercentage();

    // 获取当前平均下载速度
    int getAverageSpeed();

    // 任务是否完成
    boolean isCompleted();

    // 任务是否准备好，获取了有效下载地址
    boolean isReady();

    // 是否正在下载中
    boolean isRunning();

    boolean isInDownloadList();

    // 任务是否等待中
    boolean isWaiting();

    // 任务是否等待wifi，下载中被暂停了
    boolean isWaitingForWiFi();

    // 任务是否暂停
    boolean isPaused();

    // 是否失败
    boolean isFailed();

    // 是否被删除
    boolean isDeleted();

    // 是否已经安装
    boolean isInstalled();

    // 任务暂停
    void pause();

    boolean resume();

    // 外部调用时，任务结束
    void release();

    // 增加下载任务状态回调
    void addDownloadTaskCallback(IDownloadTaskCallback downloadTaskCallback);
}
