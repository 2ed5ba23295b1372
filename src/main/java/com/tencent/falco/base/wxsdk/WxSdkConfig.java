/*
 * A static field shared by the whole process; it stays null until something assigns it.
 */
package com.tencent.falco.base.wxsdk;

/**
 * The WeChat app key the live SDK registered with, read by the WeChat entry activity.
 */
public class WxSdkConfig {
    public static String wxAppKey;
}
