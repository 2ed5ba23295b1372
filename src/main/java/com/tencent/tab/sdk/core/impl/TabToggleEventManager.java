/*
 * Routes toggle listeners and events to two notifiers it registers per event type: Info, grouped
 * by toggle key, and Common, a single list. Add and remove calls fetch the notifier for their type
 * and forward to it. Notify calls return early when nobody listens, otherwise they build a task
 * holding the event's arguments and pass it to execNotifyTask. Each task's run hands it to its
 * notifier, and its onNotifyItem calls the matching listener method.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.api.ITabToggleListen;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.listener.ITabToggleEventListener;
import com.tencent.tab.sdk.core.export.listener.ITabToggleInfoListener;

import java.util.EnumMap;

/**
 * 开关事件管理
 */
public final class TabToggleEventManager
        extends
        TabEventManager<TabToggleComponentSetting, TabDependInjector, TabToggleEventType>
        implements ITabToggleListen, ITabToggleEventNotify {

    private static final String TAG = "TabToggleEventManager";

    public TabToggleEventManager(@NonNull TabToggleComponentSetting componentSetting,
            @NonNull TabDependInjector dependInjector) {
        super(componentSetting, dependInjector);
    }

    @Override
    public void addToggleInfoListener(String toggleKey, ITabToggleInfoListener listener) {
        // The instanceof check also fails on null, so a missing or differently typed entry makes
        // the call do nothing.
        ITabEventNotifier eventNotifier = getEventNotifier(TabToggleEventType.Info);
        if (!(eventNotifier instanceof TabToggleInfoGroupEventNotifier)) {
            return;
        }

        TabToggleInfoGroupEventNotifier groupEventNotifier =
                (TabToggleInfoGroupEventNotifier) eventNotifier;

        // Listeners are grouped by toggle key, so each is registered for one key only.
        groupEventNotifier.addEventListener(toggleKey, listener);
    }

    @Override
    public void removeToggleInfoListener(String toggleKey, ITabToggleInfoListener listener) {
        ITabEventNotifier eventNotifier = getEventNotifier(TabToggleEventType.Info);
        if (!(eventNotifier instanceof TabToggleInfoGroupEventNotifier)) {
            return;
        }

        TabToggleInfoGroupEventNotifier groupEventNotifier =
                (TabToggleInfoGroupEventNotifier) eventNotifier;

        groupEventNotifier.removeEventListener(toggleKey, listener);
    }

    @Override
    public void addToggleEventListener(ITabToggleEventListener listener) {
        // Common listeners are not tied to a toggle key.
        ITabEventNotifier eventNotifier = getEventNotifier(TabToggleEventType.Common);
        if (!(eventNotifier instanceof TabToggleCommonEventNotifier)) {
            return;
        }

        TabToggleCommonEventNotifier commonEventNotifier =
                (TabToggleCommonEventNotifier) eventNotifier;

        commonEventNotifier.addEventListener(listener);
    }

    @Override
    public void removeToggleEventListener(ITabToggleEventListener listener) {
        ITabEventNotifier eventNotifier = getEventNotifier(TabToggleEventType.Common);
        if (!(eventNotifier instanceof TabToggleCommonEventNotifier)) {
            return;
        }

        TabToggleCommonEventNotifier commonEventNotifier =
                (TabToggleCommonEventNotifier) eventNotifier;

        commonEventNotifier.removeEventListener(listener);
    }

    @Override
    public void notifyOnToggleInfoChanged(String toggleKey) {
        ITabEventNotifier eventNotifier = getEventNotifier(TabToggleEventType.Info);
        if (!(eventNotifier instanceof TabToggleInfoGroupEventNotifier)) {
            return;
        }

        TabToggleInfoGroupEventNotifier groupEventNotifier =
                (TabToggleInfoGroupEventNotifier) eventNotifier;

        // Checking for listeners of this key first avoids building and scheduling a task that
        // would reach nobody.
        if (groupEventNotifier.isEmpty(toggleKey)) {
            return;
        }

        execNotifyTask(new NotifyOnToggleInfoChangedTask(groupEventNotifier, toggleKey));
    }

    @Override
    public void notifyOnGetToggleInfoInvoked(String toggleKey, TabToggleInfo tabToggleInfo) {

        ITabEventNotifier eventNotifier = getEventNotifier(TabToggleEventType.Common);
        if (!(eventNotifier instanceof TabToggleCommonEventNotifier)) {
            return;
        }

        TabToggleCommonEventNotifier commonEventNotifier =
                (TabToggleCommonEventNotifier) eventNotifier;

        // Same early exit when no common listener is registered.
        if (commonEventNotifier.isEmpty()) {
            return;
        }

        execNotifyTask(new NotifyOnGetToggleInfoInvokedTask(commonEventNotifier, toggleKey,
                tabToggleInfo));
    }

    @Override
    public void notifyOnToggleRequestFinished(TabNetworkError error) {
        ITabEventNotifier eventNotifier = getEventNotifier(TabToggleEventType.Common);
        if (!(eventNotifier instanceof TabToggleCommonEventNotifier)) {
            return;
        }

        TabToggleCommonEventNotifier commonEventNotifier =
                (TabToggleCommonEventNotifier) eventNotifier;

        if (commonEventNotifier.isEmpty()) {
            return;
        }

        execNotifyTask(new NotifyOnToggleRequestFinishedTask(commonEventNotifier, error));
    }

    @NonNull
    @Override
    public Class<TabToggleEventType> getEventTypeClass() {
        return TabToggleEventType.class;
    }

    @Override
    public void initEventNotifierMap(
            @NonNull EnumMap<TabToggleEventType, ITabEventNotifier> map) {
        // These two entries must match the types the add, remove and notify methods cast to; a
        // mismatch turns those calls into silent no-ops.
        map.put(TabToggleEventType.Info, new TabToggleInfoGroupEventNotifier());
        map.put(TabToggleEventType.Common, new TabToggleCommonEventNotifier());
    }

    @Override
    public @NonNull String getLogTag() {
        return TAG;
    }

    /**
     * Carries one toggle key; run passes the task to the group notifier for that key, and
     * onNotifyItem hands the key to each listener's onToggleInfoChanged.
     */
    public static class NotifyOnToggleInfoChangedTask extends
            NotifyTask<TabToggleInfoGroupEventNotifier, ITabToggleInfoListener> {

        private final String mKey;

        /**
         * Private constructor, so only TabToggleEventManager creates these tasks.
         */
        private NotifyOnToggleInfoChangedTask(TabToggleInfoGroupEventNotifier ref, String key) {
            super(ref);
            this.mKey = key;
        }

        @Override
        public void run() {
            TabToggleInfoGroupEventNotifier ref = getRef();

            // If getRef gives null, the event is dropped without error.
            if (ref == null) {
                return;
            }

            ref.notifyEventListeners(this, mKey);
        }

        @Override
        public void onNotifyItem(@NonNull ITabToggleInfoListener listener) {
            listener.onToggleInfoChanged(mKey);
        }
    }

    /**
     * Carries the key and the info from a lookup, both passed unchanged to onGetToggleInfoInvoked.
     */
    public static class NotifyOnGetToggleInfoInvokedTask extends
            NotifyTask<TabToggleCommonEventNotifier, ITabToggleEventListener> {

        private final String mKey;
        private final TabToggleInfo mToggleInfo;

        private NotifyOnGetToggleInfoInvokedTask(TabToggleCommonEventNotifier ref, String key,
                TabToggleInfo info) {
            super(ref);
            this.mKey = key;
            this.mToggleInfo = info;
        }

        @Override
        public void run() {
            TabToggleCommonEventNotifier ref = getRef();

            if (ref == null) {
                return;
            }

            ref.notifyEventListeners(this);
        }

        @Override
        public void onNotifyItem(@NonNull ITabToggleEventListener listener) {
            listener.onGetToggleInfoInvoked(mKey, mToggleInfo);
        }
    }

    /**
     * Carries the request's network error as given to notifyOnToggleRequestFinished.
     */
    public static class NotifyOnToggleRequestFinishedTask extends
            NotifyTask<TabToggleCommonEventNotifier, ITabToggleEventListener> {

        private final TabNetworkError mError;

        private NotifyOnToggleRequestFinishedTask(TabToggleCommonEventNotifier ref,
                TabNetworkError error) {
            super(ref);
            this.mError = error;
        }

        @Override
        public void run() {
            TabToggleCommonEventNotifier ref = getRef();

            if (ref == null) {
                return;
            }

            ref.notifyEventListeners(this);
        }

        @Override
        public void onNotifyItem(@NonNull ITabToggleEventListener listener) {
            listener.onToggleRequestFinished(mError);
        }
    }
}
