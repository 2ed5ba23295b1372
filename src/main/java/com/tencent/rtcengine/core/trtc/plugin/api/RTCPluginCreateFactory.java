/*
 * Maps a plugin type constant to a new plugin instance. Only RTC_PLUGIN_TYPE_REPORT is handled: it
 * builds an RTCReportPlugin from the context and report listener held in RTCInitSdkParams. Any
 * other value yields null.
 */
package com.tencent.rtcengine.core.trtc.plugin.api;

import androidx.annotation.IntDef;

import com.tencent.rtcengine.core.common.data.RTCInitSdkParams;
import com.tencent.rtcengine.core.trtc.plugin.report.RTCReportPlugin;
import com.tencent.rtcengine.core.utils.RTCLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 插件工厂创建接口类(内部接口，UserApi无需关注)
 */
public class RTCPluginCreateFactory {
    private static final String TAG = "RTCPluginCreateFactory";
    /**
     * SOURCE retention means only lint checks callers; any int can still arrive at runtime.
     */
    @IntDef({RTC_PLUGIN_TYPE_REPORT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RTCPluginType {}
    public static final int RTC_PLUGIN_TYPE_REPORT = 0;

    /**
     * 插件类型分配组件
     * @param type 类型
     * @return: 对应插件的实例化句柄
     */
    public static IRTCPluginBase createPluginByType(@RTCPluginType int type) {
        RTCLog.i(TAG, "CreatePluginByType type:" + type);
        IRTCPluginBase ret = null;
        switch (type) {
            case RTC_PLUGIN_TYPE_REPORT:
                //数据上报plugin
                ret = new RTCReportPlugin(RTCInitSdkParams.getContext(), RTCInitSdkParams.getReportListener());
                break;
            default:
                break;
        }
        // Null for unknown types; RTCPluginManager.addPlugin ignores null.
        return ret;
    }
}
