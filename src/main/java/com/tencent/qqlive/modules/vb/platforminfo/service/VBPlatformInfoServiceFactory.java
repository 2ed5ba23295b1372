/*
 * Builds a fresh VBPlatformInfoService on every call; nothing is cached.
 */
package com.tencent.qqlive.modules.vb.platforminfo.service;

public class VBPlatformInfoServiceFactory {
    public static IVBPlatformInfoService create() {
        return new VBPlatformInfoService();
    }
}
