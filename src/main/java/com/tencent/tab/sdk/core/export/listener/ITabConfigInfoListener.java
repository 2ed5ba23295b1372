/*
 * Callback naming the single config key whose info changed.
 */
package com.tencent.tab.sdk.core.export.listener;

/**
 * 单个配置变化监听器
 */
public interface ITabConfigInfoListener {

    void onConfigInfoChanged(String key);
}
