package com.tencent.assistant.cloudgame.api.download;

import androidx.annotation.Nullable;

/**
 * 云游戏下载引擎接口定义。
 * 每个游戏对应的下载引擎实例不一样。Gui层必须缓存实例的强引用。
 * notes: 该系列类(接口)命名均以ICG为前缀
 */
public interface ICGDownloadEngine<T> {

    /**
     * 创建或者获取游戏下载任务
     */
    ICGDownloadTask createOrGetDownloadTask(T payload);

    /**
     * Nullable like the strategy getters below; handle null before asking about install or list
     * state.
     */
    @Nullable
    ICGDownloadTaskStatus<T> getCGDownloadTaskStatus();

    /**
     * 获取下载管理类，可以实现下载任务的全局控制
     * notes: 短期（下载过程、界面周期）内必须缓存强引用。
     *
     * @return UNHandle return null，Handle return not null
     */
    @Nullable
    ICGDownloadAbilityStrategy<T> getCGDownloadAbilityStrategy();

    /**
     * 获取下载限速策略类，可以实现限速
     * notes: 短期（下载过程、界面周期）内必须缓存强引用。
     *
     * @return UN handle return null，Handle return not null
     */
    @Nullable
    ICGDownloadSpeedLimitStrategy<T> getCGDownloadSpeedLimitStrategy();

    /**
     * The engine instance is per game; call this when the cached instance is dropped.
     */
    void release();
}
