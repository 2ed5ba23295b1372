/*
 * Process-wide event bus in which events carry an integer channel and are dispatched to that
 * channel's listeners. postSticky stores each event for its channel and dispatches it on the
 * caller's thread, while post hands the event to TaskExecutor's single thread. addListener replays
 * every stored event on the channel to a newly added listener. Per-channel lock objects serialize
 * posting, dispatch and registration on one channel; the global lock only guards creating those
 * lock objects. Listener exceptions are caught and logged, and only the first one in the process
 * is also sent to ErrorReporter.
 */
package com.tencent.tabbeacon.event;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.tencent.tabbeacon.base.util.LogUtil;
import com.tencent.tabbeacon.core.common.ErrorReporter;
import com.tencent.tabbeacon.core.common.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Process-wide event bus keyed by integer channel. Each channel has its own lock, so slow
 * listeners on one channel do not block other channels.
 */
public final class EventBus {
    /**
     * volatile is required for the double-checked locking in getInstance() to publish a fully
     * built instance.
     */
    private static volatile EventBus instance;
    /**
     * Lock objects per channel; entries are created on first use and never removed.
     */
    private final SparseArray<Object> channelLocks = new SparseArray<>();
    private final SparseArray<List<EventListener>> listenersByChannel = new SparseArray<>();
    private final SparseArray<List<BusEvent>> stickyEventsByChannel = new SparseArray<>();
    private final Object lock = new Object();
    // 限制次数
    private AtomicBoolean errorReported = new AtomicBoolean(false);

    private EventBus() {
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized(EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }

        return instance;
    }

    private void onBeforeDispatch(BusEvent event) {
    }

    private void dispatch(BusEvent event) {
        this.onBeforeDispatch(event);
        // Listeners run while holding the channel lock, so a listener that posts synchronously to
        // another channel whose lock is held elsewhere can deadlock.
        synchronized(this.getChannelLock(event.channel)) {
            List<EventListener> listeners = this.getListeners(event.channel);
            if (listeners == null) {
                return;
            }

            // Iterates the live listener list rather than a copy.
            for (EventListener listener : listeners) {
                // A throwing listener does not stop delivery to the listeners after it.
                try {
                    listener.onEvent(event);
                } catch (Throwable t) {
                    LogUtil.error(t);
                    if (this.errorReported.compareAndSet(false, true)) {
                        ErrorReporter.getInstance().report("512", "dispatchEvent error", t);
                    }
                }
            }
        }

    }

    /**
     * Every event is stored for its channel and never removed, so the stored list grows with each
     * post; late listeners get all past events replayed. Listeners run on the calling thread.
     */
    public void postSticky(@NonNull BusEvent event) {
        synchronized(this.getChannelLock(event.channel)) {
            // A copy is stored, so later changes to the caller's channel field do not move the
            // stored event; the params map itself is shared.
            BusEvent e = new BusEvent(event.channel, event.params);
            List<BusEvent> stickyEvents = this.stickyEventsByChannel.get(e.channel);
            if (stickyEvents == null) {
                stickyEvents = new ArrayList<>();
                this.stickyEventsByChannel.put(e.channel, stickyEvents);
            }

            stickyEvents.add(e);
            this.dispatch(event);
        }
    }

    /**
     * Creating the list before the contains check means a channel gains an empty list even if this
     * listener was already there.
     */
    public void addListener(int channel, EventListener listener) {
        synchronized(this.getChannelLock(channel)) {
            List<EventListener> channelListeners = this.listenersByChannel.get(channel);
            if (channelListeners == null) {
                channelListeners = new ArrayList<>();
                this.listenersByChannel.put(channel, channelListeners);
            }

            // A listener already registered is neither added twice nor sent the replay again.
            if (!channelListeners.contains(listener)) {
                channelListeners.add(listener);
                List<BusEvent> stickyEvents = this.stickyEventsByChannel.get(channel);
                if (stickyEvents != null) {
                    // The replay runs under the channel lock, so no post on this channel can slip
                    // in between registering and replaying and be delivered out of order.
                    for (BusEvent event : stickyEvents) {
                        try {
                            listener.onEvent(event);
                        } catch (Throwable t) {
                            // Replay errors are only logged, never sent to ErrorReporter, unlike
                            // errors in dispatch.
                            LogUtil.error(t);
                        }
                    }
                }
            }

        }
    }

    private List<EventListener> getListeners(int channel) {
        List<EventListener> listeners = this.listenersByChannel.get(channel);
        // An empty list is treated like no list, so dispatch returns early.
        return listeners != null && !listeners.isEmpty() ? listeners : null;
    }

    /**
     * Asynchronous form of postSticky; the event is still stored as sticky.
     */
    public void post(@NonNull BusEvent event) {
        // Unlike postSticky, the caller returns before any listener runs; events posted this way
        // reach dispatch in the order they were posted, because TaskExecutor uses one thread.
        TaskExecutor.getInstance().execute(new EventDispatchTask(this, event));
    }

    private Object getChannelLock(int channel) {
        // The global lock guards creation, so every caller gets the same lock object for a given
        // channel.
        synchronized(this.lock) {
            // Because creation happens under the global lock, two threads asking for a new channel
            // at the same time receive the same lock object.
            Object channelLock = this.channelLocks.get(channel);
            if (channelLock == null) {
                channelLock = new Object();
                this.channelLocks.put(channel, channelLock);
            }

            return channelLock;
        }
    }
}
