package com.tencent.assistant.cloudgame.api.observable;

/**
 * CG / SG 基础网络状态改变全局事件
 */
public interface ICGNetStatusObservable {


    /**
     * @param rtt     网络延迟（包抖）
     * @param netType 网络连接状态
     */
    void update(long rtt, int netType);

}
