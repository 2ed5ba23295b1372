package com.tencent.assistant.cloudgame.api.download;

import com.tencent.assistant.cloudgame.api.download.info.IDownloadTaskCallback;

/**
 * 通用云游戏下载任务管理接口 handle
 * 当getCGDownloadTask方法创建独立下载任务时，可以通过该接口管理任务。Gui层通过接口实现虚拟管理
 * notes: 该系列类(接口)命名均以ICG为前缀
 */
public interface ICGDownloadTask {

    /**
     * 获取下载进度
     *
     * @return [0,100]
     */
    int getPercentage();

    /**
     * 获取平均下载速度
     *
     * @return 单位byte
     */
    int getAverageSpeed();

    /**
     * 该任务是否已完成下载
     *
     * @return boolean 下载任务是否已经完成下载
     */
    boolean isCompleted();

    /**
     * 该任务是否处于下载中状态
     *
     * @return boolean 下载任务是否处于下载中
     */
    boolean isRunning();

    /**
     * 该任务是否暂停下载
     *
     * @return boolean 下载任务是否暂停下载
     */
    boolean isPaused();

    /**
     * 该任务是否在等待下载
     *
     * @return boolean 下载任务是否处于等待下载中
     */
    boolean isWaiting();

    /**
     * 该任务下载是否已取消
     *
     * @return boolean 下载任务是否删除（取消）
     */
    boolean isDeleted();

    /**
     * 该任务下载是否发送过失败
     *
     * @return boolean 该任务下载是否发送过失败
     */
    boolean isFailed();


    /**
     * Callbacks added here become invalid once release() runs, so add none afterwards and drop
     * references to a released task.
     */
    void addDownloadTaskCallback(IDownloadTaskCallback downloadTaskCallback);

    /**
     * Pause download
     */
    void pause();

    /**
     * Continue download
     */
    boolean resume();

    /**
     * release task data,{@link ICGDownloadTask#addDownloadTaskCallback(IDownloadTaskCallback callback)} will be invalid.
     * only called when not used this task
     */
    void release();
}
