package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.pbdata.ControlData;
import com.tencent.tab.sdk.pbdata.GetTabRemoteConfigResponse;
import com.tencent.tab.sdk.pbdata.RconfigItem;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 配置组件请求到的数据解析类
 * <p>
 * 负责对请求到的数据进行解析
 */
public final class TabConfigDataParser {

    /**
     * 将网络模块返回的 byte 数组转换为配置组件请求的数据 {@link GetTabRemoteConfigResponse}
     *
     * @param response 原始数据
     * @return {@link GetTabRemoteConfigResponse}
     */
    public static GetTabRemoteConfigResponse convertBytesResponseToConfigResponse(Object response) {
        if (!(response instanceof TabNetworkBytesResponse)) {
            return null;
        }

        byte[] bytes = ((TabNetworkBytesResponse) response).getData();
        if (bytes == null) {
            return null;
        }

        try {
            return GetTabRemoteConfigResponse.ADAPTER.decode(bytes);
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * 将 response 中的 version 取出
     *
     * @param response 配置组件请求到的数据
     * @return 返回数据对应的版本，默认为 0
     */
    public static long convertConfigVersion(GetTabRemoteConfigResponse response) {
        // A missing response or version reads as version 0.
        return (response == null || response.version == null) ? 0 : response.version;
    }

    /**
     * 将 response 中的 data 取出
     *
     * @param response 配置组件请求到的数据
     * @return 返回对应的配置数据，原始数据中 map 的 key 对应的配置的 key，value 对应的该 key 对应的配置信息
     */
    public static ConcurrentHashMap<String, TabConfigInfo> convertConfigResponseToDataMap(
            GetTabRemoteConfigResponse response,
            Map<String, Object> defaultConfigValues) {
        if (response == null || response.data == null) {
            return null;
        }

        ConcurrentHashMap<String, TabConfigInfo> dataMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, RconfigItem> configItem : response.data.entrySet()) {
            if (configItem == null) {
                continue;
            }

            String key = configItem.getKey();
            RconfigItem item = configItem.getValue();
            // Entries with an empty key or no item are dropped, so the result holds only usable
            // keys.
            if (TextUtils.isEmpty(key) || item == null) {
                continue;
            }
            // Each entry gets the caller's default for the same key, or null when no defaults are
            // given.
            Object defaultValue = defaultConfigValues == null ? null : defaultConfigValues.get(key);
            TabConfigInfo configInfo = buildConfigInfo(key, item, defaultValue);
            if (configInfo == null) {
                continue;
            }
            dataMap.put(key, configInfo);
        }
        return dataMap;
    }

    /**
     * 创建 {@link TabConfigInfo} 对象
     *
     * @param key   配置的 key，用外部使用
     * @param item  原始配置信息，对外不暴露，用于数据组装
     * @param defaultValue 默认值
     * @return {@link TabConfigInfo}
     */
    public static TabConfigInfo buildConfigInfo(String key, RconfigItem item, Object defaultValue) {
        if (TextUtils.isEmpty(key) || item == null) {
            return null;
        }

        // A missing item value becomes the empty string.
        String value = Wire.get(item.value, "");

        return new TabConfigInfo.Builder()
                .data(item)
                .key(key)
                .value(value)
                .defaultValue(defaultValue)
                .build();
    }

    /**
     * 将 response 中的 control_data 取出
     *
     * @param response 配置组件请求到的数据
     * @return 返回配置组件的控制信息
     */
    public static TabConfigControlInfo convertConfigResponseToControlInfo(GetTabRemoteConfigResponse response) {
        if (response == null || response.control_data == null) {
            return null;
        }
        return buildTabConfigControlInfo(response.control_data);
    }

    /**
     * 创建 {@link TabConfigControlInfo} 对象
     *
     * @param controlData 原始的配置组件信息，对外不暴露，用于数据组装
     * @return {@link TabConfigControlInfo}
     */
    public static TabConfigControlInfo buildTabConfigControlInfo(ControlData controlData) {
        if (controlData == null) {
            return null;
        }

        // Absent control fields fall back to: report disabled, refresh duration 600, and the
        // protocol's default report interval.
        boolean enableReport = Wire.get(controlData.enable_report, Boolean.FALSE);
        int lifeCycle = Wire.get(controlData.refresh_duration, 600);
        // The server interval is mapped for the client; see getReportTimeIntervalClient.
        int reportInterval = getReportTimeIntervalClient(Wire.get(controlData.report_time_interval, ControlData.DEFAULT_REPORT_TIME_INTERVAL));

        TabConfigControlInfo info = new TabConfigControlInfo();
        info.updatePropertyValue(controlData, enableReport, lifeCycle, reportInterval);
        return info;
    }

    /**
     * 将 {@link TabConfigInfo} 单个对象编码为 byte 数组
     *
     * @param configInfo 配置项
     * @return 配置项对应的 byte 数组
     */
    public static byte[] encodeConfigInfo(TabConfigInfo configInfo) {
        if (configInfo == null) {
            return null;
        }

        Message data = configInfo.getData();
        if (data == null) {
            return null;
        }

        try {
            return data.encode();
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * 将 {@link TabConfigControlInfo} 单个对象编码为 byte 数组
     *
     * @param configInfo 控制信息
     * @return 控制信息对应的 byte 数组
     */
    public static byte[] encodeTabConfigControlInfo(TabConfigControlInfo configInfo) {
        if (configInfo == null) {
            return null;
        }

        Message data = configInfo.getData();
        if (data == null) {
            return null;
        }

        try {
            return data.encode();
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * 配合 {@link  #encodeConfigInfo} 解析成 {@link TabConfigInfo}
     *
     * @param bytes        配置项对应的 byte 数组
     * @param defaultValue 默认值
     * @return {@link TabConfigInfo}
     */
    public static TabConfigInfo decodeConfigInfo(byte[] bytes, Object defaultValue) {
        if (bytes == null) {
            return null;
        }

        RconfigItem item = null;
        try {
            item = RconfigItem.ADAPTER.decode(bytes);
        } catch (Exception ignored) {
        }

        if (item == null) {
            return null;
        }

        // The key comes from the decoded item itself, so bytes from encodeConfigInfo round-trip to
        // the same key.
        return buildConfigInfo(item.key, item, defaultValue);
    }

    /**
     * 配合 {@link  #encodeTabConfigControlInfo} 解析成 {@link TabConfigControlInfo}
     *
     * @param bytes 控制信息对应的 byte 数组
     * @return {@link TabConfigControlInfo}
     */
    public static TabConfigControlInfo decodeTabConfigControlInfo(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        ControlData controlData = null;
        try {
            controlData = ControlData.ADAPTER.decode(bytes);
        } catch (Exception ignored) {
        }

        if (controlData == null) {
            return null;
        }

        return buildTabConfigControlInfo(controlData);
    }

    /**
     * 服务端上报间隔转为客户端使用的值：正数原样使用，0 取 60，负数取 0
     */
    public static int getReportTimeIntervalClient(int report_time_interval) {
        // Examples: 30 stays 30, 0 becomes 60, and -5 becomes 0.
        int reportTimeInterval;
        if (report_time_interval > 0) {
            reportTimeInterval = report_time_interval;
        } else if (report_time_interval == 0) {
            reportTimeInterval = 60;
        } else {
            reportTimeInterval = 0;
        }
        return reportTimeInterval;
    }
}
