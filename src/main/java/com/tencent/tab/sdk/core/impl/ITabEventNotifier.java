/*
 * Notifier contract: pass each listener to a callback and report emptiness.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

public interface ITabEventNotifier<EventListener> {

    void notifyEventListeners(@NonNull ITabEventNotifyCallback<EventListener> callback);

    boolean isEmpty();

}
