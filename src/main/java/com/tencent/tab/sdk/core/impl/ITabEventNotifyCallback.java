/*
 * Action a notifier applies to one non-null listener.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

public interface ITabEventNotifyCallback<EventListener> {

    void onNotifyItem(@NonNull EventListener item);

}
