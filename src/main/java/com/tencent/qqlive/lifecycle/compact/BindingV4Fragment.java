/*
 * The AndroidX counterpart of the platform binding fragment: a headless fragment holding one
 * LifeCycleObserver and turning each of its lifecycle callbacks into the matching LifecycleState.
 * LifeCycleCompact adds it under a tag to a support FragmentManager and returns
 * getLifecycleObserver to callers. Overrides other than onCreateView and the two pass-through
 * methods call super before onState, so listeners see each event after the base fragment has
 * processed it.
 */
package com.tencent.qqlive.lifecycle.compact;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.qqlive.lifecycle.LifeCycleObserver;
import com.tencent.qqlive.lifecycle.LifecycleState;
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector;
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment;

/**
 * 不能被混淆，因为使用查找的方式，只供给LifecycleCompact使用
 */
public final class BindingV4Fragment extends ReportAndroidXFragment {

    /**
     * Built in the no-arg constructor; a fragment that the framework re-creates gets a fresh
     * observer with no listeners.
     */
    private final LifeCycleObserver mLifecycleObserver;


    public BindingV4Fragment() {
        mLifecycleObserver = new LifeCycleObserver();
    }

    public LifeCycleObserver getLifecycleObserver() {
        return mLifecycleObserver;
    }

    /**
     * Only calls super; ATTACH comes from the Activity overload, so it is reported only when that
     * overload runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mLifecycleObserver.onState(LifecycleState.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleObserver.onState(LifecycleState.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // Skips super, reports CREATE_VIEW, and informs AndroidXFragmentCollector with a null
        // view; returning null leaves the fragment viewless.
        mLifecycleObserver.onState(LifecycleState.CREATE_VIEW);
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, null);
        return null;
    }

    /**
     * Although written after onCreateView, the call order comes from the fragment manager, not
     * from source order.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mLifecycleObserver.onState(LifecycleState.ACTIVITY_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleObserver.onState(LifecycleState.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleObserver.onState(LifecycleState.RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifecycleObserver.onState(LifecycleState.PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        mLifecycleObserver.onState(LifecycleState.STOP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLifecycleObserver.onState(LifecycleState.DESTROY_VIEW);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLifecycleObserver.onState(LifecycleState.DESTROY);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mLifecycleObserver.onState(LifecycleState.DETACH);
    }

    /**
     * Saves nothing beyond super, so listeners are not carried across re-creation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
