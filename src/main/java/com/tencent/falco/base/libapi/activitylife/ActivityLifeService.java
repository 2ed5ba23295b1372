/*
 * Contract for tracking the app's activities and foreground state. Weak references let listed
 * activities still be garbage-collected.
 */
package com.tencent.falco.base.libapi.activitylife;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;

import com.tencent.falco.base.libapi.ServiceBaseInterface;

/**
 * Tells listeners when the app goes to the foreground or the background.
 */
public interface ActivityLifeService extends ServiceBaseInterface {
    /**
     * A listener hears foreground and background switches until it is removed.
     */
    void addAppStatusListener(AppStatusListener listener);

    void removeAppStatusListener(AppStatusListener listener);

    /**
     * The activities alive now, oldest first.
     */
    List<WeakReference<Activity>> getAliveActivityList();

    /**
     * The most recently created activity that is still alive, or null when there is none.
     */
    Activity getTopActivity();
}
