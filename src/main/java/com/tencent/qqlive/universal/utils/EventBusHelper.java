/*
 * Wraps an EventBus that is installed after construction, so callers can post, post sticky,
 * register and unregister receivers without checking for null. Until installEventBus is given a
 * non-null bus, each of these calls does nothing. The delayed variants queue their post on the
 * main looper.
 */
package com.tencent.qqlive.universal.utils;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    /**
     * 用于在主线程上延后投递事件
     */
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private EventBus mEventBus;

    public void installEventBus(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public void postEvent(Object object) {
        EventBus eventBus = mEventBus;
        if (eventBus == null) return;
        eventBus.post(object);
    }

    public void postEventDelay(final Object object) {
        if (mEventBus == null) return;
        // The field is read again inside the runnable because it runs later on the main thread, so
        // the bus installed at that moment is used, or the post is skipped if it has become null.
        mainThreadHandler.post(() -> {
            EventBus eventBus = mEventBus;
            if (eventBus != null) {
                eventBus.post(object);
            }
        });
    }

    public void postEventDelay(final Object object, long delay) {
        if (mEventBus == null) return;
        mainThreadHandler.postDelayed(() -> {
            EventBus eventBus = mEventBus;
            if (eventBus != null) {
                eventBus.post(object);
            }
        }, delay);
    }

    public void postEventSticky(Object object) {
        EventBus eventBus = mEventBus;
        if (eventBus == null) return;
        eventBus.postSticky(object);
    }

    public EventBus getEventBus() {
        return mEventBus;
    }


    public void register(Object receiver) {
        EventBus eventBus = mEventBus;
        if (eventBus != null) {
            eventBus.register(receiver);
        }
    }

    public void unRegister(Object receiver) {
        EventBus eventBus = mEventBus;
        if (eventBus != null) {
            eventBus.unregister(receiver);
        }
    }

}
