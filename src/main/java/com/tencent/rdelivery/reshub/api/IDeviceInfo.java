/*
 * Supplies the system version, manufacturer and model name.
 */
package com.tencent.rdelivery.reshub.api;

/**
 * 设备信息，用于资源配置请求参数
 */
public interface IDeviceInfo {
    int getSystemVersion();

    String getManufacturer();

    String getModelName();
}
