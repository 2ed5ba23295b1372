package com.tencent.assistant.cloudgame.api.download;

import com.tencent.assistant.cloudgame.api.observable.ICGPlayPerfInfoObservable;

/**
 * 下载限速控制处理模块
 *
 */
public interface ICGDownloadSpeedLimitStrategy<T> extends ICGPlayPerfInfoObservable {

    /**
     * 下载限速Config
     *
     * @param cgDownloadAbilityStrategy 下载能力策略
     */
    void configCGDownloadAbilityStrategy(ICGDownloadAbilityStrategy<T> cgDownloadAbilityStrategy);

    /**
     * 释放资源
     */
    void release();


}
