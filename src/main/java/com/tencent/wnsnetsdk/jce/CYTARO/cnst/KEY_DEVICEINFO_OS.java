/*
 * Key string for the device operating system entry in deviceInfo.
 */
package com.tencent.wnsnetsdk.jce.CYTARO.cnst;

/**
 * deviceInfo里面常用的key:os
 *
 * 1. 注意key重复
 * 2. 注意大小写
 */
public interface KEY_DEVICEINFO_OS {
    String value = "os";
}
