/*
 * Two listener kinds: per-key info listeners registered under a toggle key, and key-less event
 * listeners for toggle events in general. Each add has a matching remove.
 */
package com.tencent.tab.sdk.core.export.api;

import com.tencent.tab.sdk.core.export.listener.ITabToggleEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleInfoListener;

/**
 * 开关监听接口
 */
public interface ITabToggleListen {

    void addToggleInfoListener(String toggleKey, ITabToggleInfoListener toggleInfoListener);

    void removeToggleInfoListener(String toggleKey, ITabToggleInfoListener toggleInfoListener);

    void addToggleEventListener(ITabToggleEventListener toggleEventListener);

    void removeToggleEventListener(ITabToggleEventListener toggleEventListener);
}
