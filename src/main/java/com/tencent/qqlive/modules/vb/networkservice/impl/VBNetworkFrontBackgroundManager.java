/*
 * Tracks whether the app is in the foreground by counting started activities through an activity
 * lifecycle callback. When the count moves from zero to one, each registered listener gets
 * onForeground(). When it drops back to zero, each gets onBackground(). Listeners are held with
 * weak keys, so a caller must keep its own reference for the listener to stay registered.
 * startMonitor() must be called with the Application before any change is seen.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.qqlive.modules.vb.networkservice.export.IVBNetworkFrontBackgroundListener;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class VBNetworkFrontBackgroundManager {

    /**
     * This set is backed by a WeakHashMap, so a listener with no other strong reference may drop
     * out without being unregistered.
     */
    private Set<IVBNetworkFrontBackgroundListener> mFrontBackgroundSwitchListeners;

    /**
     * Counts activities that are started but not yet stopped. Only the zero boundary triggers a
     * notification.
     */
    private int mActivityCount;

    public VBNetworkFrontBackgroundManager() {
        mFrontBackgroundSwitchListeners = Collections.newSetFromMap(
                new WeakHashMap<IVBNetworkFrontBackgroundListener, Boolean>());
    }

    public void startMonitor(Application application) {
        application.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    public void stopMonitor(Application application) {
        application.unregisterActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }


    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityStarted(Activity activity) {
            // The check comes before the increment, so only the first started activity, taking the
            // count from 0 to 1, fires onForeground(). Switching between two activities keeps the
            // count above zero and fires nothing.
            if (mActivityCount == 0) {
                notifyFrontStageChange();
            }
            mActivityCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The decrement comes before the check, so stopping the last started activity, taking
            // the count from 1 to 0, fires onBackground().
            mActivityCount--;
            if (mActivityCount == 0) {
                notifyBackgroundStageChange();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    /** 用于监听到应用进入前台通知 注册了此状态变更的调用方 */
    private void notifyFrontStageChange() {
        for (IVBNetworkFrontBackgroundListener listener : copyListenerSet()) {
            listener.onForeground();
        }
    }


    /** 用于监听到应用进入后台通知 注册了此状态变更的调用方 */
    private void notifyBackgroundStageChange() {
        for (IVBNetworkFrontBackgroundListener listener : copyListenerSet()) {
            listener.onBackground();
        }
    }

    /**
     * Notifications loop over a copy, so a listener that registers or unregisters during a
     * callback does not change the set being iterated.
     */
    private Set<IVBNetworkFrontBackgroundListener> copyListenerSet() {
        return new HashSet<>(mFrontBackgroundSwitchListeners);
    }


    /** 用于监听到应用进入前后台通知 注册了此状态变更的调用方 */
    public synchronized void registerFrontBackgroundListener(IVBNetworkFrontBackgroundListener callback) {
        // A null callback is logged with an IllegalArgumentException and ignored, not thrown.
        if (callback == null) {
            VBNetworkLog.e(VBNetworkLog.FRONT_BACKGROUND, "register callback is null", new IllegalArgumentException());
        } else {
            VBNetworkLog.i(VBNetworkLog.FRONT_BACKGROUND, "register new callback");
            mFrontBackgroundSwitchListeners.add(callback);
        }
    }

    public synchronized void unregisterFrontBackgroundListener(IVBNetworkFrontBackgroundListener callback) {
        if (callback == null) {
            VBNetworkLog.e(VBNetworkLog.FRONT_BACKGROUND, "unregister callback is null", new IllegalArgumentException());
        } else {
            VBNetworkLog.i(VBNetworkLog.FRONT_BACKGROUND, "unregister callback");
            // Removing a listener that was never added, or was already collected, does nothing.
            mFrontBackgroundSwitchListeners.remove(callback);
        }
    }

}
