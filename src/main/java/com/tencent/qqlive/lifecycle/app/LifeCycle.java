/*
 * Ties a listener to the lifecycle of a platform Activity or Fragment by placing one
 * BindingFragment under a fixed tag in that host's FragmentManager. bind finds or creates that
 * fragment, registers the listener on its observer, and returns the observer. unbind removes the
 * tagged fragment and runs pending transactions at once.
 */
package com.tencent.qqlive.lifecycle.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Build;

import com.tencent.qqlive.lifecycle.LifeCycleObserver;

public class LifeCycle {

    /**
     * Lookup key for the binding fragment in a FragmentManager; the casts in bind and unbind
     * assume anything under this tag is a BindingFragment.
     */
    private static final String FRAGMENT_TAG = "_BINDING_FRAGMENT_";

    @TargetApi(17)
    public static LifeCycleObserver bind(Fragment fragment, LifeCycleObserver.ILifecycleListener listener) {
        // Uses the child manager, so the binding follows this fragment rather than its activity.
        return bind(fragment.getChildFragmentManager(), listener);
    }

    @TargetApi(11)
    public static LifeCycleObserver bind(Activity activity, LifeCycleObserver.ILifecycleListener listener) {
        return bind(activity.getFragmentManager(), listener);
    }

    /**
     * A new fragment gets the listener before it is added, so the listener sees events from ATTACH
     * on; an existing one gets it registered again on each call. commitAllowingStateLoss lets the
     * commit proceed even after the host saved state, at the cost of losing it on restore.
     */
    public static LifeCycleObserver bind(FragmentManager fragmentManager, LifeCycleObserver.ILifecycleListener listener) {
        BindingFragment bindingFragment = (BindingFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (bindingFragment == null) {
            bindingFragment = new BindingFragment();
            bindingFragment.getLifecycleBehavior().registerLifecycleListener(listener);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(bindingFragment, FRAGMENT_TAG);
            transaction.commitAllowingStateLoss();
        } else {
            bindingFragment.getLifecycleBehavior().registerLifecycleListener(listener);
            // isDetached and attach need API 13, hence the version check before reattaching a
            // detached binding fragment.
            if (Build.VERSION.SDK_INT >= 13 && bindingFragment.isDetached()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.attach(bindingFragment);
                transaction.commitAllowingStateLoss();
            }
        }
        return bindingFragment.getLifecycleBehavior();
    }

    @TargetApi(17)
    public static void unbind(Fragment fragment) {
        // Does nothing unless the fragment is both added and resumed.
        if (fragment.isAdded() && fragment.isResumed()) {
            unbind(fragment.getChildFragmentManager());
        }
    }

    @TargetApi(11)
    public static void unbind(Activity activity) {
        unbind(activity.getFragmentManager());
    }

    private static void unbind(FragmentManager fragmentManager) {
        // 查找对应的Fragment并删除
        BindingFragment bindingFragment = (BindingFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (bindingFragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(bindingFragment);
            transaction.commitAllowingStateLoss();
            // Runs the removal now, so the binding fragment's teardown callbacks reach listeners
            // before unbind returns.
            fragmentManager.executePendingTransactions();
        }

    }

}
