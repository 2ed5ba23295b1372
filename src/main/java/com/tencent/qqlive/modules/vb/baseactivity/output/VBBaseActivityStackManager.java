/*
 * Tracks activities in creation order through the Application's lifecycle callbacks: creation
 * appends a weak reference, destruction removes it, and getTopActivity scans from the newest end.
 * Weak references let an activity whose destruction was never reported still be collected.
 */
package com.tencent.qqlive.modules.vb.baseactivity.output;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录已创建的页面，栈顶为最近创建且未销毁的页面
 */
public class VBBaseActivityStackManager {
    private static final List<WeakReference<Activity>> sActivities = new ArrayList<>();
    private static boolean sRegistered;

    public static synchronized void init(Application application) {
        // Guards against registering the callbacks twice when init is called more than once.
        if (sRegistered) {
            return;
        }
        sRegistered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                remove(activity);
            }
        });
    }

    private static synchronized void push(Activity activity) {
        sActivities.add(new WeakReference<>(activity));
    }

    private static synchronized void remove(Activity activity) {
        // Walks backward so removing index i does not shift entries not yet visited; cleared
        // references are swept in the same pass.
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            Activity item = sActivities.get(i).get();
            if (item == null || item == activity) {
                sActivities.remove(i);
            }
        }
    }

    public static synchronized Activity getTopActivity() {
        // Skips finishing and collected entries: with [A, B, C] and C finishing, B is returned;
        // null when none qualify.
        for (int i = sActivities.size() - 1; i >= 0; i--) {
            Activity activity = sActivities.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }
}
