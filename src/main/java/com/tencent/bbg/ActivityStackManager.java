/*
 * Lifecycle callbacks registered once on the Application keep three views of the app's activities:
 * a creation-ordered list of weak references, the currently resumed activity and the latest
 * created or resumed one. A count of started activities decides foreground, and listeners are told
 * only when it moves between zero and one. The weak references let destroyed or collected
 * activities go without this singleton holding them, and lookups skip entries that are gone or
 * finishing.
 */
package com.tencent.bbg;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity 栈管理：记录进程内的 Activity，判断前后台并通知监听者
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    /**
     * Guarded by this object's lock. The last live, non-finishing entry counts as the top.
     */
    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();
    /**
     * Copy-on-write lets listeners be added or removed while a notification loop is iterating.
     */
    private final CopyOnWriteArrayList<OnAppRunForebackListener> foreBackListeners = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> currentActivity;
    private WeakReference<Activity> latestActiveActivity;
    /**
     * Counts started activities minus stopped ones. When activity A opens B, B starts before A
     * stops, so the count goes 1, 2, 1 and no background event fires in between.
     */
    private int startedCount = 0;
    /**
     * Makes init idempotent, so a second call returns without registering the callbacks again.
     */
    private boolean registered = false;

    public interface OnAppRunForebackListener {
        void onAppForeground();

        void onAppBackground();
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    private ActivityStackManager() {
    }

    public synchronized void init(@NonNull Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 当前处于 resumed 状态的 Activity，没有时为 null
     */
    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    /**
     * 最近一个活跃（未 finish 的栈顶）Activity
     */
    @Nullable
    public Activity getLatestActiveActivity() {
        // latestActiveActivity is preferred while it exists and is not finishing. Otherwise the
        // stack is scanned from the top.
        Activity activity = latestActiveActivity == null ? null : latestActiveActivity.get();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        return getTopActivity();
    }

    @Nullable
    public synchronized Activity getTopActivity() {
        // Walks from newest to oldest. An empty stack, or one with only finishing or collected
        // entries, gives null.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public boolean isAppForeground() {
        // False before init and before any activity has started.
        return startedCount > 0;
    }

    public void addAppRunForebackListener(OnAppRunForebackListener listener) {
        if (listener != null) {
            // addIfAbsent keeps a listener that registers twice from being notified twice.
            foreBackListeners.addIfAbsent(listener);
        }
    }

    public void removeAppRunForebackListener(OnAppRunForebackListener listener) {
        foreBackListeners.remove(listener);
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Creation marks the activity as latest active even before it resumes.
        activityStack.add(new WeakReference<>(activity));
        latestActiveActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        // Only the move from 0 to 1 notifies, so further starts while the app is visible stay
        // silent.
        if (startedCount == 1) {
            for (OnAppRunForebackListener listener : foreBackListeners) {
                listener.onAppForeground();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
        latestActiveActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Compared by identity, so pausing an activity other than the current one leaves
        // currentActivity alone.
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedCount--;
        // onAppBackground fires only when the last started activity stops.
        if (startedCount == 0) {
            for (OnAppRunForebackListener listener : foreBackListeners) {
                listener.onAppBackground();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        // Iterating backwards keeps the remaining indexes valid while removing. Entries whose
        // activity was already collected are pruned in the same pass.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity item = activityStack.get(i).get();
            if (item == null || item == activity) {
                activityStack.remove(i);
            }
        }
        // After this, getLatestActiveActivity falls back to the top of the stack.
        if (latestActiveActivity != null && latestActiveActivity.get() == activity) {
            latestActiveActivity = null;
        }
    }
}
