/*
 * Routes config events to listeners through two notifiers registered by event type: one that
 * groups listeners by key for Info, and a shared one for Common. Listener registration and each
 * notify call look the notifier up by type, and do nothing if it is missing or of another class. A
 * notify call builds a small task holding the notifier and the event data, and hands it to
 * execNotifyTask only when someone is listening. The task's run passes itself to the notifier, and
 * onNotifyItem delivers the event to one listener.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.api.ITabConfigListen;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.listener.ITabConfigEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabConfigInfoListener;

import java.util.EnumMap;

public final class TabConfigEventManager extends
        TabEventManager<TabConfigComponentSetting, TabDependInjector, TabConfigEventType> implements ITabConfigListen, ITabConfigEventNotify {

    private static final String TAG = "TabConfigEventManager";

    public TabConfigEventManager(@NonNull TabConfigComponentSetting componentSetting, @NonNull TabDependInjector injector) {
        super(componentSetting, injector);
    }

    //--TabEventManager: eventType map---------------------------------------------------------------

    @NonNull
    @Override
    public Class<TabConfigEventType> getEventTypeClass() {
        return TabConfigEventType.class;
    }

    //--TabEventManager: notifier map----------------------------------------------------------------

    @Override
    public void initEventNotifierMap(@NonNull EnumMap<TabConfigEventType, ITabEventNotifier> eventNotifierMap) {
        // The instanceof checks below depend on exactly these classes: a per-key group notifier
        // for Info and a shared notifier for Common.
        eventNotifierMap.put(TabConfigEventType.Info, new TabConfigInfoGroupEventNotifier());
        eventNotifierMap.put(TabConfigEventType.Common, new TabConfigCommonEventNotifier());
    }

    //--TabEventManager: getter setter---------------------------------------------------------------

    @Override
    public void addConfigInfoListener(String key, ITabConfigInfoListener listener) {
        // The instanceof test also rejects a null notifier, so registration is silently skipped if
        // the map has no Info entry.
        final ITabEventNotifier eventNotifier = getEventNotifier(TabConfigEventType.Info);
        if (!(eventNotifier instanceof TabConfigInfoGroupEventNotifier)) {
            return;
        }
        final TabConfigInfoGroupEventNotifier groupEventNotifier = (TabConfigInfoGroupEventNotifier) eventNotifier;
        // Listeners are grouped under key, and only changes to that key reach them through
        // notifyOnConfigInfoChanged.
        groupEventNotifier.addEventListener(key, listener);
    }

    @Override
    public void removeConfigInfoListener(String key, ITabConfigInfoListener listener) {
        final ITabEventNotifier eventNotifier = getEventNotifier(TabConfigEventType.Info);
        if (!(eventNotifier instanceof TabConfigInfoGroupEventNotifier)) {
            return;
        }
        final TabConfigInfoGroupEventNotifier groupEventNotifier = (TabConfigInfoGroupEventNotifier) eventNotifier;
        groupEventNotifier.removeEventListener(key, listener);
    }

    @Override
    public void addConfigEventListener(ITabConfigEventListener listener) {
        // Same lookup for Common; these listeners receive the get-invoked and request-finished
        // events.
        final ITabEventNotifier eventNotifier = getEventNotifier(TabConfigEventType.Common);
        if (!(eventNotifier instanceof TabConfigCommonEventNotifier)) {
            return;
        }
        final TabConfigCommonEventNotifier commonEventNotifier = (TabConfigCommonEventNotifier) eventNotifier;
        commonEventNotifier.addEventListener(listener);
    }

    @Override
    public void removeConfigEventListener(ITabConfigEventListener listener) {
        final ITabEventNotifier eventNotifier = getEventNotifier(TabConfigEventType.Common);
        if (!(eventNotifier instanceof TabConfigCommonEventNotifier)) {
            return;
        }
        final TabConfigCommonEventNotifier commonEventNotifier = (TabConfigCommonEventNotifier) eventNotifier;
        commonEventNotifier.removeEventListener(listener);
    }

    //--TabEventManager: notify----------------------------------------------------------------------

    @Override
    public void notifyOnConfigInfoChanged(String key) {
        // Per-key notice; no task is built when no listener is registered for this key.
        final ITabEventNotifier eventNotifier = getEventNotifier(TabConfigEventType.Info);
        if (!(eventNotifier instanceof TabConfigInfoGroupEventNotifier)) {
            return;
        }
        final TabConfigInfoGroupEventNotifier groupEventNotifier = (TabConfigInfoGroupEventNotifier) eventNotifier;
        if (groupEventNotifier.isEmpty(key)) {
            return;
        }
        execNotifyTask(new NotifyOnConfigInfoChangedTask(groupEventNotifier, key));
    }

    /**
     * Carries one key to the Info group notifier; the private constructor means only the enclosing
     * manager creates it.
     */
    public static class NotifyOnConfigInfoChangedTask extends
            NotifyTask<TabConfigInfoGroupEventNotifier, ITabConfigInfoListener> {

        private final String mKey;

        private NotifyOnConfigInfoChangedTask(TabConfigInfoGroupEventNotifier eventNotifier, String key) {
            super(eventNotifier);
            mKey = key;
        }

        @SuppressWarnings("all")
        @Override
        public void run() {
            // getRef can return null, and then the task ends without notifying anyone.
            final TabConfigInfoGroupEventNotifier eventNotifier = this.getRef();
            if (eventNotifier == null) {
                return;
            }
            // The task passes itself so the notifier can call onNotifyItem, and mKey selects which
            // listener group is notified.
            eventNotifier.notifyEventListeners(this, mKey);
        }

        @Override
        public void onNotifyItem(@NonNull ITabConfigInfoListener listener) {
            // Only the key is delivered, not the new TabConfigInfo.
            listener.onConfigInfoChanged(mKey);
        }

    }

    /**
     * Sends the key and config info passed in to the Common listeners; no task is built when there
     * are none.
     */
    @Override
    public void notifyOnGetConfigInfoInvoked(String key, TabConfigInfo configInfo) {
        final ITabEventNotifier eventNotifier = getEventNotifier(TabConfigEventType.Common);
        if (!(eventNotifier instanceof TabConfigCommonEventNotifier)) {
            return;
        }
        final TabConfigCommonEventNotifier commonEventNotifier = (TabConfigCommonEventNotifier) eventNotifier;
        if (commonEventNotifier.isEmpty()) {
            return;
        }
        execNotifyTask(new NotifyOnGetConfigInfoInvokedTask(commonEventNotifier, key, configInfo));
    }

    /**
     * Holds the key and config info until it runs; the private constructor limits creation to the
     * enclosing manager.
     */
    public static class NotifyOnGetConfigInfoInvokedTask extends
            NotifyTask<TabConfigCommonEventNotifier, ITabConfigEventListener> {

        private final String mKey;
        private final TabConfigInfo mConfigInfo;

        private NotifyOnGetConfigInfoInvokedTask(TabConfigCommonEventNotifier eventNotifier, String key, TabConfigInfo configInfo) {
            super(eventNotifier);
            mKey = key;
            mConfigInfo = configInfo;
        }

        @SuppressWarnings("all")
        @Override
        public void run() {
            final TabConfigCommonEventNotifier eventNotifier = this.getRef();
            if (eventNotifier == null) {
                return;
            }
            // Common tasks call notifyEventListeners without a key, so every Common listener is
            // reached.
            eventNotifier.notifyEventListeners(this);
        }

        @Override
        public void onNotifyItem(@NonNull ITabConfigEventListener listener) {
            listener.onGetConfigInfoInvoked(mKey, mConfigInfo);
        }

    }

    /**
     * Reports a finished config request to the Common listeners, passing the error as given, null
     * included.
     */
    @Override
    public void notifyOnConfigRequestFinished(TabNetworkError error) {
        final ITabEventNotifier eventNotifier = getEventNotifier(TabConfigEventType.Common);
        if (!(eventNotifier instanceof TabConfigCommonEventNotifier)) {
            return;
        }
        final TabConfigCommonEventNotifier commonEventNotifier = (TabConfigCommonEventNotifier) eventNotifier;
        if (commonEventNotifier.isEmpty()) {
            return;
        }
        execNotifyTask(new NotifyOnConfigRequestFinishedTask(commonEventNotifier, error));
    }

    /**
     * Carries the request's network error to the Common listeners.
     */
    public static class NotifyOnConfigRequestFinishedTask extends
            NotifyTask<TabConfigCommonEventNotifier, ITabConfigEventListener> {

        private final TabNetworkError mError;

        private NotifyOnConfigRequestFinishedTask(TabConfigCommonEventNotifier eventNotifier, TabNetworkError error) {
            super(eventNotifier);
            mError = error;
        }

        @SuppressWarnings("all")
        @Override
        public void run() {
            final TabConfigCommonEventNotifier eventNotifier = this.getRef();
            if (eventNotifier == null) {
                return;
            }
            eventNotifier.notifyEventListeners(this);
        }

        @Override
        public void onNotifyItem(@NonNull ITabConfigEventListener listener) {
            listener.onConfigRequestFinished(mError);
        }

    }

    //--TabEventManager: others----------------------------------------------------------------------

    @NonNull
    @Override
    public String getLogTag() {
        return TAG;
    }

}
