/*
 * Key string under which the device model is stored in deviceInfo.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * deviceInfo里面常用的key:model
 *
 * 1. 注意key重复
 * 2. 注意大小写
 */
public interface KEY_DEVICEINFO_MODEL {
    String value = "model";
}
