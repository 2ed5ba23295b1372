package com.tencent.rtcengine.core.trtc.plugin.api;

/**
 * 参数获取callback接口
 */
public interface IRTCParamGetter {
    /**
     * 获取int类型param
     * @param param
     * @return
     */
    int getIntValue(String param);

    /**
     * 获取long类型param
     * @param param
     * @return
     */
    long getLongValue(String param);

    /**
     * 获取float类型param
     * @param param
     * @return
     */
    float getFloatValue(String param);

    /**
     * 获取string类型param
     * @param param
     * @return
     */
    String getStringValue(String param);
    /**
     * 获取object类型param
     * @param param
     * @return
     */
    Object getObjectValue(String param);
}
