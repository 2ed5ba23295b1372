/*
 * Installs touch and pre-draw observers on an activity's window when it resumes, then forwards
 * pause and resume events to the callbacks held in MonitorConfig. Hooking runs only when the
 * activity's class name is in the monitored set or monitoring is switched on for all activities.
 */
package com.tencent.turingfd.sdk.device;

import android.app.Activity;
import android.view.Window;

public class ActivityMonitor extends ActivityCallbacks {
    @Override
    public void hookWindow(Activity activity, String str) {
        if (MonitorConfig.monitoredActivities.contains(activity.getClass().getName()) || MonitorConfig.enabled) {
            try {
                TouchListener touchListener = MonitorConfig.windowListener;
                Window window = activity.getWindow();
                String name = activity.getClass().getName();
                Window.Callback callback = window.getCallback();
                // A callback that is already a TouchWindowCallback is skipped, so repeated resumes
                // do not stack wrappers. A null callback is left alone because the wrapper
                // constructor rejects null.
                if (callback != null && !(callback instanceof TouchWindowCallback)) {
                    window.setCallback(new TouchWindowCallback(callback, touchListener, name));
                }
                Window decorWindow = activity.getWindow();
                String decorName = activity.getClass().getName();
                DrawCallback drawListener = MonitorConfig.drawListener;
                decorWindow.getDecorView().getViewTreeObserver().addOnPreDrawListener(new WindowPreDrawListener(decorWindow, decorName, drawListener));
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        MonitorConfig.activityCallbacks.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The window is hooked before the resume is forwarded, so the forwarded callback sees the
        // wrapped window.
        hookWindow(activity, "onActivityResumed");
        MonitorConfig.activityCallbacks.onActivityResumed(activity);
    }
}
