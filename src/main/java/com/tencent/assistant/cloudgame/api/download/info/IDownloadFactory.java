package com.tencent.assistant.cloudgame.api.download.info;

/**
 * 下载引擎集成工厂
 */
public interface IDownloadFactory {
    // 获取下载代理对象
    IDownloadAgent getDownloadAgent();
}
