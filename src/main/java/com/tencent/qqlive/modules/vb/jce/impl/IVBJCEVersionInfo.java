/*
 * Version name and code, platform version, channel id and app id, as strings or ints.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * Version values of the app for the QUA and the head.
 */
public interface IVBJCEVersionInfo {
    String getVersionName();

    int getVersionCode();

    String getPlatformVersion();

    int getChannelId();

    int getAppId();
}
