/*
 * Listener for one download task's progress, start, pause, success and failure, with every method
 * marked to be called on the main thread.
 */
package com.tencent.assistant.cloudgame.api.download.info;

import androidx.annotation.MainThread;

public interface IDownloadTaskCallback {
    // 回报下载进度
    @MainThread
    void onTaskReceived(int percentage);

    // 任务启动
    @MainThread
    void onTaskStarted();

    // 任务暂停
    @MainThread
    void onTaskPaused();

    // 任务成功
    @MainThread
    void onTaskCompleted();

    // 任务失败
    @MainThread
    void onTaskFailed();
}
