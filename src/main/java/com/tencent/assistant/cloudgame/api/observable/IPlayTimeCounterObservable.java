package com.tencent.assistant.cloudgame.api.observable;

/**
 * CG / SG 时间监听的回调
 */
public interface IPlayTimeCounterObservable {
    /**
     * 操作时间循环一次
     *
     * @param countdown 剩余时间
     */
    void onTimeCountDown(int countdown);

    /**
     * 操作时间完结
     */
    void onPauseTimeEnd();

    /**
     * 云游时间完结
     */
    void onPlayTimeEnd();
}
