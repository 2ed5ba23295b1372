/*
 * Two listener kinds: per-key info listeners registered under a config key, and key-less event
 * listeners. Each add has a matching remove.
 */
package com.tencent.tab.sdk.core.export.api;

import com.tencent.tab.sdk.core.export.listener.ITabConfigEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabConfigInfoListener;

/**
 * 配置监听接口
 */
public interface ITabConfigListen {

    void addConfigInfoListener(String key, ITabConfigInfoListener listener);

    void removeConfigInfoListener(String key, ITabConfigInfoListener listener);

    void addConfigEventListener(ITabConfigEventListener listener);

    void removeConfigEventListener(ITabConfigEventListener listener);
}
