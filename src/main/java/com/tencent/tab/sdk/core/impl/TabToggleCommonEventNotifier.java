package com.tencent.tab.sdk.core.impl;

import com.tencent.tab.sdk.core.export.listener.ITabToggleEventListener;

/**
 * 开关通用事件通知器
 */
public final class TabToggleCommonEventNotifier extends TabEventNotifier<ITabToggleEventListener> {

}
