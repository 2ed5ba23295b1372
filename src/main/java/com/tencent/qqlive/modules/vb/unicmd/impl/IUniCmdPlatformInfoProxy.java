/*
 * Provides the application id as an int.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

public interface IUniCmdPlatformInfoProxy {
    int getAppId();
}
