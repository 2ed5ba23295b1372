package com.tencent.rtcengine.core.trtc.plugin.api;

import androidx.annotation.NonNull;

/**
 * TRTC房间内部插件抽象接口类(内部接口，UserApi无需关注)
 */
public interface IRTCPluginBase {
    /**
     * 插件初始化函数
     */
    void init();
    /**
     * 插件反初始化
     */
    void release();
    /**
     * 接收TRTC核心事件接口
     * @param eventId 事件ID
     * @param obj 相关事件参数
     */
    void onEvent(int eventId, Object obj);

    /**
     * 插件设置参数获取callback接口
     * @param paramGetter
     */
    void setParamGetter(@NonNull IRTCParamGetter paramGetter);
}
