/*
 * Binds a listener to an AndroidX FragmentActivity or Fragment by keeping one BindingV4Fragment
 * under a fixed tag in its support FragmentManager. bind finds or creates that fragment, registers
 * the listener on its observer, and returns the observer. unbind removes the tagged fragment and
 * executes pending transactions immediately.
 */
package com.tencent.qqlive.lifecycle.compact;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.qqlive.lifecycle.LifeCycleObserver;

public class LifeCycleCompact {

    /**
     * A different tag from the platform version's; the casts below assume the fragment under it is
     * a BindingV4Fragment.
     */
    private static final String FRAGMENT_TAG = "_BINDING_V4_FRAGMENT_";

    public static LifeCycleObserver bind(Fragment fragment, LifeCycleObserver.ILifecycleListener listener) {
        // Uses the child manager, so the binding follows this fragment's lifecycle, not the
        // activity's.
        return bind(fragment.getChildFragmentManager(), listener);
    }

    public static LifeCycleObserver bind(FragmentActivity fragmentActivity, LifeCycleObserver.ILifecycleListener listener) {
        return bind(fragmentActivity.getSupportFragmentManager(), listener);
    }

    /**
     * A new fragment is given the listener before it is added, so ATTACH onward reaches it; for an
     * existing one the listener is registered again on each call, and a detached fragment is
     * reattached. commitAllowingStateLoss commits even after state was saved, accepting loss on
     * restore.
     */
    private static LifeCycleObserver bind(FragmentManager fragmentManager, LifeCycleObserver.ILifecycleListener listener) {
        BindingV4Fragment bindingV4Fragment = (BindingV4Fragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (bindingV4Fragment == null) {
            bindingV4Fragment = new BindingV4Fragment();
            bindingV4Fragment.getLifecycleObserver().registerLifecycleListener(listener);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(bindingV4Fragment, FRAGMENT_TAG);
            transaction.commitAllowingStateLoss();
        } else {
            bindingV4Fragment.getLifecycleObserver().registerLifecycleListener(listener);
            // No API-level check is needed here because the AndroidX fragment provides isDetached
            // and attach on every supported version.
            if (bindingV4Fragment.isDetached()) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.attach(bindingV4Fragment);
                transaction.commitAllowingStateLoss();
            }
        }
        return bindingV4Fragment.getLifecycleObserver();
    }

    public static void unbind(Fragment fragment) {
        // Does nothing unless the fragment is both added and resumed.
        if (fragment.isAdded() && fragment.isResumed()) {
            unbind(fragment.getChildFragmentManager());
        }
    }

    public static void unbind(FragmentActivity fragmentActivity) {
        unbind(fragmentActivity.getSupportFragmentManager());
    }

    private static void unbind(FragmentManager fragmentManager) {
        // 查找对应的Fragment并删除
        BindingV4Fragment bindingV4Fragment = (BindingV4Fragment)
                fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (bindingV4Fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(bindingV4Fragment);
            transaction.commitAllowingStateLoss();
            // Forces the removal to run now, so the binding fragment's teardown events reach
            // listeners before unbind returns.
            fragmentManager.executePendingTransactions();
        }
    }

}
