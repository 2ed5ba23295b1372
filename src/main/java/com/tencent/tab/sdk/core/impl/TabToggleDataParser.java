/*
 * Converts between the toggle service's protobuf messages and the SDK's own objects, using
 * Wire-generated adapters. A network byte response is first decoded into a GetTabToggleResponse.
 * The version, the key-to-toggle map and the control settings are each drawn from that object.
 * Toggles and control data can also be encoded to bytes and decoded back for caching. For missing
 * input or a failed encode or decode, conversions return null, or 0 for the version, instead of
 * throwing.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;
import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.pbdata.ControlData;
import com.tencent.tab.sdk.pbdata.GetTabToggleResponse;
import com.tencent.tab.sdk.pbdata.ToggleInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Toggle 相关数据转换工具类
 */
public final class TabToggleDataParser {

    /**
     * 将请求接口返回的 Response（对象）转换为 ToggleResponse（对象），后续的转换基于这个转换得到的 ToggleResponse（对象）
     *
     * @param response TabNetworkBytesResponse（对象）
     */
    @Nullable
    public static GetTabToggleResponse convertBytesResponseToToggleResponse(Object response) {
        // Anything other than a byte response, including null, yields null rather than a cast
        // error.
        if (!(response instanceof TabNetworkBytesResponse)) {
            return null;
        }
        TabNetworkBytesResponse bytesResponse = (TabNetworkBytesResponse) response;
        byte[] bytes = bytesResponse.getData();
        if (bytes == null) {
            return null;
        }
        try {
            // Malformed bytes throw inside the adapter; the exception is swallowed and null is
            // returned.
            return GetTabToggleResponse.ADAPTER.decode(bytes);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 从 ToggleResponse（对象）中获取版本号
     *
     * @param toggleResponse GetTabToggleResponse（对象）
     */
    public static long convertToggleVersion(@Nullable GetTabToggleResponse toggleResponse) {
        // A response without a version, or no response at all, reports version 0.
        if (toggleResponse != null && toggleResponse.version != null) {
            return toggleResponse.version;
        }
        return 0;
    }

    /**
     * 从 ToggleResponse（对象）中获取数据 Map
     *
     * @param toggleResponse GetTabToggleResponse（对象）
     */
    @Nullable
    public static ConcurrentHashMap<String, TabToggleInfo> convertToggleResponseToDataMap(
            @Nullable GetTabToggleResponse toggleResponse) {
        // Null means there was no toggle map; an empty map in the response yields an empty,
        // non-null result.
        if (toggleResponse == null || toggleResponse.toggles == null) {
            return null;
        }
        ConcurrentHashMap<String, TabToggleInfo> dataMap = new ConcurrentHashMap<>();
        for (Map.Entry<String, ToggleInfo> entry : toggleResponse.toggles.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            ToggleInfo value = entry.getValue();
            // Entries with an empty key or a null value are dropped silently rather than failing
            // the whole map.
            if (TextUtils.isEmpty(key) || value == null) {
                continue;
            }
            TabToggleInfo toggleInfo = buildToggleInfo(key, value);
            if (toggleInfo == null) {
                continue;
            }
            // The map key, not the key field inside the message, becomes the toggle's key here.
            dataMap.put(key, toggleInfo);
        }
        return dataMap;
    }

    /**
     * 构建 TabToggleInfo（对象）
     *
     * @param key  Key
     * @param data ToggleInfo（对象）
     */
    public static TabToggleInfo buildToggleInfo(String key, ToggleInfo data) {
        // The key is passed in separately, so callers choose whether it comes from the map entry
        // or from the message.
        if (TextUtils.isEmpty(key) || data == null) {
            return null;
        }
        return new TabToggleInfo.Builder()
                .data(data)
                .key(key)
                .status(data.status)
                .build();
    }

    /**
     * 将请求接口返回的 Response（对象）转换为 TabToggleControlInfo（对象）
     *
     * @param toggleResponse GetTabToggleResponse（对象）
     */
    @Nullable
    public static TabToggleControlInfo convertToggleResponseToControlInfo(
            @Nullable GetTabToggleResponse toggleResponse) {
        if (toggleResponse == null || toggleResponse.control_data == null) {
            return null;
        }
        return buildTabToggleControlInfo(toggleResponse.control_data);
    }

    /**
     * 构建 TabToggleControlInfo（对象）
     *
     * @param data 通用控制逻辑 ControlData（对象）
     */
    @Nullable
    public static TabToggleControlInfo buildTabToggleControlInfo(ControlData data) {
        if (data == null) {
            return null;
        }
        // Missing fields get defaults: reporting off, refresh duration 600, and the message's
        // declared default report interval.
        boolean enableReport = Wire.get(data.enable_report, Boolean.FALSE);
        int refreshDuration = Wire.get(data.refresh_duration, 600);
        int toggleReportTimeInterval = Wire.get(data.report_time_interval, ControlData.DEFAULT_REPORT_TIME_INTERVAL);
        // The interval is normalized before it is stored, so a missing or zero interval becomes
        // 60.
        toggleReportTimeInterval = getReportTimeIntervalClient(toggleReportTimeInterval);
        TabToggleControlInfo toggleControlInfo = new TabToggleControlInfo();
        toggleControlInfo.updatePropertyValue(data, enableReport, refreshDuration, toggleReportTimeInterval);
        return toggleControlInfo;
    }

    /**
     * 将 ToggleInfo（对象）转换为 byte[]
     *
     * @param toggleInfo TabToggleInfo（对象）
     */
    public static byte[] encodeToggleInfo(@Nullable TabToggleInfo toggleInfo) {
        if (toggleInfo == null) {
            return null;
        }
        Message data = toggleInfo.getData();
        if (data == null) {
            return null;
        }
        try {
            // Encoding failures are swallowed and reported as null, the same as having no data.
            return data.encode();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 将通用控制逻辑信息（对象）转换为 byte[]
     *
     * @param toggleControlInfo TabToggleControlInfo（对象）
     */
    public static byte[] encodeTabToggleControlInfo(@Nullable TabToggleControlInfo toggleControlInfo) {
        if (toggleControlInfo == null) {
            return null;
        }
        Message data = toggleControlInfo.getData();
        if (data == null) {
            return null;
        }
        try {
            return data.encode();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 将缓存数组转换为 ToggleInfo（对象）
     *
     * @param bytes ToggleInfo 缓存数组
     */
    @Nullable
    public static TabToggleInfo decodeToggleInfo(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ToggleInfo toggleInfo = null;
        try {
            toggleInfo = ToggleInfo.ADAPTER.decode(bytes);
        } catch (Exception e) {
        }
        if (toggleInfo == null) {
            return null;
        }
        // Unlike the response map path, the key comes from the decoded message itself. A cached
        // toggle whose key field is empty therefore decodes to null.
        return buildToggleInfo(toggleInfo.key, toggleInfo);
    }

    /**
     * 将缓存数组转换为 TabToggleControlInfo（对象）
     *
     * @param bytes TabToggleControlInfo 缓存数组
     */
    @Nullable
    public static TabToggleControlInfo decodeTabToggleControlInfo(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ControlData data = null;
        try {
            data = ControlData.ADAPTER.decode(bytes);
        } catch (Exception ignored) {
        }
        if (data == null) {
            return null;
        }
        // Decoded bytes go through the same defaults and interval normalization as control data
        // from a network response.
        return buildTabToggleControlInfo(data);
    }

    /**
     * 返回最终生效的上报时间间隔：正数原样返回，0 取 60，负数取 0
     *
     * @param reportTimeInterval 服务端下发的上报时间间隔
     */
    public static int getReportTimeIntervalClient(int reportTimeInterval) {
        // Examples: 30 stays 30, 0 becomes 60, and -5 becomes 0.
        if (reportTimeInterval > 0) {
            return reportTimeInterval;
        }
        if (reportTimeInterval == 0) {
            return 60;
        }
        return 0;
    }
}
