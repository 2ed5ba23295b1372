/*
 * Callback naming the single toggle key whose info changed.
 */
package com.tencent.tab.sdk.core.export.listener;

/**
 * 单个开关变化监听器
 */
public interface ITabToggleInfoListener {

    void onToggleInfoChanged(String toggleKey);
}
