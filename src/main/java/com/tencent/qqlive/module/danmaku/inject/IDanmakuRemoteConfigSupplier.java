/*
 * Reads remote settings by key, as int or String, each with a caller default.
 */
package com.tencent.qqlive.module.danmaku.inject;

public interface IDanmakuRemoteConfigSupplier {
    int getConfig(String key, int defaultValue);

    String getConfig(String key, String defaultValue);
}
