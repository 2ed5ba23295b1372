/*
 * Groups toggle info listeners by toggle key, with one TabToggleInfoEventNotifier per valid key
 * from createEventNotifier.
 */
package com.tencent.tab.sdk.core.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.listener.ITabToggleInfoListener;

public final class TabToggleInfoGroupEventNotifier
        extends TabEventGroupNotifier<String, ITabToggleInfoListener, TabToggleInfoGroupEventNotifier.TabToggleInfoEventNotifier> {

    @Override
    public boolean isEventKeyValid(String toggleKey) {
        // Null and empty keys are both invalid.
        return !TextUtils.isEmpty(toggleKey);
    }

    @NonNull
    @Override
    public TabToggleInfoEventNotifier createEventNotifier() {
        return new TabToggleInfoEventNotifier();
    }

    /**
     * Adds nothing to TabEventNotifier; it only fixes the listener type.
     */
    public static final class TabToggleInfoEventNotifier extends TabEventNotifier<ITabToggleInfoListener> {

    }
}
