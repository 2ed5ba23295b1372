package com.tencent.bbg.base.framework.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

public class EventBusLifecycleObserver implements LifecycleEventObserver {

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        // Registers on ON_START or ON_RESUME and unregisters on ON_PAUSE or ON_DESTROY, so the owner gets no
        // events between pause and the next resume; the isRegistered checks keep repeated events
        // from registering twice or unregistering an absent subscriber.
        if (Lifecycle.Event.ON_START.equals(event) || Lifecycle.Event.ON_RESUME.equals(event)) {
            if (!EventBus.getDefault().isRegistered(lifecycleOwner)) {
                EventBus.getDefault().register(lifecycleOwner);
            }
        } else if (Lifecycle.Event.ON_PAUSE.equals(event) || Lifecycle.Event.ON_DESTROY.equals(event)) {
            if (EventBus.getDefault().isRegistered(lifecycleOwner)) {
                EventBus.getDefault().unregister(lifecycleOwner);
            }
        }
    }
}
