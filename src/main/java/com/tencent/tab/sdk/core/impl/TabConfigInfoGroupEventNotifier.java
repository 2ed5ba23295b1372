/*
 * Groups configuration-item listeners by configuration key, using the generic group notifier. It
 * rejects empty or null keys and creates one plain listener notifier per accepted key.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.listener.ITabConfigInfoListener;

/**
 * 配置项事件通知管理器，事件的 key 为配置项标签
 */
public final class TabConfigInfoGroupEventNotifier extends TabEventGroupNotifier<String, ITabConfigInfoListener, TabConfigInfoGroupEventNotifier.TabConfigInfoEventNotifier> {

    @Override
    public boolean isEventKeyValid(String eventKey) {
        // TextUtils.isEmpty covers both null and "", so neither can become an event key.
        return !TextUtils.isEmpty(eventKey);
    }

    @NonNull
    @Override
    public TabConfigInfoEventNotifier createEventNotifier() {
        return new TabConfigInfoEventNotifier();
    }

    public static final class TabConfigInfoEventNotifier extends TabEventNotifier<ITabConfigInfoListener> {

    }
}
