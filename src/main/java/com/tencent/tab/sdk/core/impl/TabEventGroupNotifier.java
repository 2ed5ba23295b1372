package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件组通知器
 *
 * @param <EventKey>      事件键
 * @param <EventListener> 事件监听器
 * @param <EventNotifier> 事件通知器
 */
public abstract class TabEventGroupNotifier<
        EventKey,
        EventListener,
        EventNotifier extends TabEventNotifier<EventListener>>
        implements ITabEventNotifier<EventListener> {

    /**
     * 事件监听器 Map
     * <key: 事件键, value: 事件通知器>
     */
    @NonNull
    private final ConcurrentHashMap<EventKey, EventNotifier> mEventListenersMap;

    /**
     * 事件组通知器
     */
    public TabEventGroupNotifier() {
        // Notifiers are created on demand per key and are never removed, even when their last
        // listener goes.
        mEventListenersMap = new ConcurrentHashMap<>();
    }

    /**
     * 创建事件通知器
     *
     * @return 事件通知器
     */
    @NonNull
    public abstract EventNotifier createEventNotifier();

    /**
     * 判断事件键是否有效
     *
     * @param eventKey 事件键
     * @return 事件键是否有效
     */
    public abstract boolean isEventKeyValid(EventKey eventKey);

    /**
     * 获取事件通知器
     *
     * @param eventKey 事件键
     * @return 事件通知器
     */
    @Nullable
    private EventNotifier getEventNotifier(EventKey eventKey) {
        // Invalid keys are treated as having no notifier, so the lookups, removes and notifies
        // below quietly do nothing for them.
        if (!isEventKeyValid(eventKey)) {
            return null;
        }
        return mEventListenersMap.get(eventKey);
    }

    /**
     * 添加事件通知器
     *
     * @param eventKey      事件键
     * @param eventNotifier 事件通知器
     */
    private void addEventNotifier(EventKey eventKey, EventNotifier eventNotifier) {
        if (!isEventKeyValid(eventKey) || eventNotifier == null) {
            return;
        }
        // put replaces any existing notifier for the key. This is safe only because the only
        // caller holds the class lock and checks for absence first.
        mEventListenersMap.put(eventKey, eventNotifier);
    }

    /**
     * 添加事件监听器
     *
     * @param eventKey   事件键
     * @param eventListener 事件监听器
     */
    public synchronized void addEventListener(EventKey eventKey, EventListener eventListener) {
        // The lock makes get-then-create atomic, so two concurrent adds for a new key share one
        // notifier instead of one overwriting the other.
        if (!isEventKeyValid(eventKey) || eventListener == null) {
            return;
        }
        EventNotifier eventNotifier = getEventNotifier(eventKey);
        if (eventNotifier == null) {
            eventNotifier = createEventNotifier();
            addEventNotifier(eventKey, eventNotifier);
        }
        eventNotifier.addEventListener(eventListener);
    }

    /**
     * 删除事件监听器
     *
     * @param eventKey      事件键
     * @param eventListener 事件监听器
     */
    public void removeEventListener(EventKey eventKey, EventListener eventListener) {
        // No lock is needed because this only looks up an existing notifier and never creates one.
        // The notifier stays in the map after its last listener is removed.
        if (eventListener == null) {
            return;
        }
        EventNotifier eventNotifier = getEventNotifier(eventKey);
        if (eventNotifier == null) {
            return;
        }
        eventNotifier.removeEventListener(eventListener);
    }

    /**
     * 是否为空
     *
     * @param eventKey 事件键
     * @return 是否为空
     */
    public boolean isEmpty(EventKey eventKey) {
        // An invalid or unknown key reports empty.
        EventNotifier eventNotifier = getEventNotifier(eventKey);
        if (eventNotifier == null) {
            return true;
        }
        return eventNotifier.isEmpty();
    }

    /**
     * 是否为空
     *
     * @return 是否为空
     */
    @Override
    public boolean isEmpty() {
        // Counts keys, not listeners. It stays false once any key has had a listener, even if all
        // listeners were removed later.
        return mEventListenersMap.isEmpty();
    }

    /**
     * 通知事件监听器
     *
     * @param eventKey       事件键
     * @param eventListener 事件通知回调
     */
    public void notifyEventListeners(@NonNull ITabEventNotifyCallback<EventListener> eventListener, EventKey eventKey) {
        EventNotifier eventNotifier = getEventNotifier(eventKey);
        if (eventNotifier == null) {
            return;
        }
        // Delivery is delegated to the per-key notifier.
        eventNotifier.notifyEventListeners(eventListener);
    }

    /**
     * 通知事件监听器
     *
     * @param eventListener 事件通知回调
     */
    @Override
    public void notifyEventListeners(@NonNull ITabEventNotifyCallback<EventListener> eventListener) {
        Set<EventKey> eventKeys = mEventListenersMap.keySet();
        if (eventKeys == null || eventKeys.isEmpty()) {
            return;
        }
        // iterate over a copy of the keys so that notifiers added or removed meanwhile don't affect this pass
        Set<EventKey> eventKeySet = new HashSet<>(eventKeys);
        for (EventKey eventKey : eventKeySet) {
            notifyEventListeners(eventListener, eventKey);
        }
    }
}
