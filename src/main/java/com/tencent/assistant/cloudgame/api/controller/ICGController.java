/*
 * Control surface for a running cloud game session: reconnecting, changing definition, audio and
 * volume, and exiting, plus start, resume, pause, stop and destroy hooks.
 */
package com.tencent.assistant.cloudgame.api.controller;

import com.tencent.assistant.cloudgame.api.bean.Definition;

/**
 * 云游戏暴露的控制接口
 *
 */
public interface ICGController {

    /**
     * 重连
     */
    void reConnect();

    /**
     * 切换清晰度
     */
    void switchDefinition(Definition definition);

    /**
     * 切换开关音频
     *
     * @param open true 开启声音；false 关闭声音
     */
    void switchVoiceStatus(boolean open);

    // 退出游戏
    void exitPlay();

    /**
     * 修改音量大小
     *
     */
    void setRemoteAudioVolume(double volume);

    /**
     * These hooks are named after the Android lifecycle callbacks.
     */
    void onResume();

    void onPause();

    void onStart();
    void onStop();
    void onDestroy();

}
