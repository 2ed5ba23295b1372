package com.tencent.assistant.cloudgame.api.download;

/**
 * T is the same payload type the owning ICGDownloadEngine takes, so one game's payload fits both.
 */
public interface ICGDownloadAbilityStrategy<T> {

    /**
     * 获取传入游戏的下载任务类。Gui层直接使用该类进行下载管理
     * notes: 不要频繁创建。短期（下载过程、界面周期）内必须缓存Task的强引用。
     * @param payload 下载时透传的游戏信息
     * @return not null
     */
    ICGDownloadTask getCGDownloadTask(T payload);

    /**
     * 是否支持设置下载限速，不支持会使setDownloadSpeedLimit api无效
     */
    boolean isSupportSpeedLimit();
    /**
     * 设置下载限速
     *
     * @param speedLimitKB 限速值
     */
    void setDownloadSpeedLimit(int speedLimitKB);

    /**
     * 取消下载限速
     */
    void cancelDownloadSpeedLimit();

    /**
     * 是否在进行有效下载任务
     *
     * @return boolean
     */
    boolean isAnyRunningTask();

}
