package com.tencent.assistant.cloudgame.api.download;

/**
 * 下载安装模块
 *
 * @see ICGDownloadEngine
 * notes: 该系列类(接口)命名均以ICG为前缀
 */
public interface ICGDownloadTaskStatus<T> {

    /**
     * 是否已安装该游戏
     *
     * @return boolean 是否已安装该游戏
     */
    boolean isInstalled(T payload);

    /**
     * 是否在下载列表
     *
     * @return boolean 是否在下载列表中
     */
    boolean isInDownloadList(T payload);

}
