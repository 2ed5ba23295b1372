/*
 * Turns the application's activity lifecycle callbacks, received once onCreate registers this
 * object, into two kinds of state. The first is a count of started activities, whose 0-to-1 and
 * 1-to-0 steps are broadcast to AppStatusListeners. The second is a creation-ordered list of weak
 * references from which the top activity is read. The list is guarded by the object's lock, while
 * the counter and the listener set are used without it. onDestroy unregisters the callbacks and
 * drops every listener.
 */
package com.tencent.falco.base.activitylife;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.tencent.falco.base.libapi.activitylife.ActivityLifeService;
import com.tencent.falco.base.libapi.activitylife.AppStatusListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Counts the app's started activities: the first one started brings the app to the foreground,
 * the last one stopped sends it to the background. Also keeps the alive activities in order.
 */
public class ActivityLifeImpl implements ActivityLifeService, Application.ActivityLifecycleCallbacks {
    /**
     * Being a set, it notifies a listener added twice only once, and it may change while a
     * notification loop iterates it.
     */
    private final CopyOnWriteArraySet<AppStatusListener> listeners = new CopyOnWriteArraySet<>();
    private Application application;
    /**
     * Weak references do not keep an activity alive; entries stay in creation order, newest last.
     */
    private final List<WeakReference<Activity>> aliveActivities = new ArrayList<>();
    private int startedCount;

    @Override
    public void onCreate(Context context) {
        application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void addAppStatusListener(AppStatusListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeAppStatusListener(AppStatusListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // For example, A starts (1, foreground), B starts (2), A stops (1), then B stops (0,
        // background); moving between activities fires nothing.
        if (++startedCount == 1) {
            for (AppStatusListener listener : listeners) {
                listener.onSwitchForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The > 0 check keeps the count from going negative when a stop arrives without a start
        // counted here.
        if (startedCount > 0 && --startedCount == 0) {
            for (AppStatusListener listener : listeners) {
                listener.onSwitchBackground();
            }
        }
    }

    @Override
    public synchronized List<WeakReference<Activity>> getAliveActivityList() {
        // Returns a copy, so callers can iterate without holding the lock; the references inside
        // it are the same objects.
        return new ArrayList<>(aliveActivities);
    }

    @Override
    public synchronized Activity getTopActivity() {
        // Walks from the newest entry and skips cleared references, so the result is the most
        // recently created activity still reachable, or null.
        for (int i = aliveActivities.size() - 1; i >= 0; i--) {
            Activity alive = aliveActivities.get(i).get();
            if (alive != null) {
                return alive;
            }
        }
        return null;
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        aliveActivities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Walks backwards so removing an index does not skip the next entry, and also drops
        // references that are already cleared.
        for (int i = aliveActivities.size() - 1; i >= 0; i--) {
            Activity alive = aliveActivities.get(i).get();
            if (alive == null || alive == activity) {
                aliveActivities.remove(i);
            }
        }
    }

    @Override
    public void clearEventOutput() {
    }

    @Override
    public void onDestroy() {
        listeners.clear();
        // The guard makes a second onDestroy, or one without onCreate, skip unregistering.
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
    }
}
