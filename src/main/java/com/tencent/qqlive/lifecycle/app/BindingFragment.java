/*
 * A headless platform fragment that owns one LifeCycleObserver and turns its own lifecycle
 * callbacks into the matching LifecycleState events. LifeCycle adds it to a host's FragmentManager
 * under a fixed tag and returns getLifecycleBehavior, so listeners follow the host's lifecycle.
 * Every lifecycle override except onCreateView calls super before onState, so listeners run after
 * the base fragment has handled the event.
 */
package com.tencent.qqlive.lifecycle.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.qqlive.lifecycle.LifeCycleObserver;
import com.tencent.qqlive.lifecycle.LifecycleState;
import com.tencent.qqlive.module.videoreport.inject.fragment.FragmentCollector;
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportFragment;

/**
 * app包下，不能被混淆，因为使用查找的方式
 */
@TargetApi(11)
public class BindingFragment extends ReportFragment {

    /**
     * Created once per fragment instance in the constructor, so listeners live exactly as long as
     * this fragment instance.
     */
    private final LifeCycleObserver mLifecycleObserver;

    public BindingFragment() {
        mLifecycleObserver = new LifeCycleObserver();
    }

    public LifeCycleObserver getLifecycleBehavior() {
        return mLifecycleObserver;
    }

    /**
     * Only forwards to super; ATTACH is reported from the Activity overload alone, so it fires
     * only when that overload is invoked.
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mLifecycleObserver.onState(LifecycleState.ACTIVITY_CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle bundle) {
        // Reports CREATE_VIEW without calling super, then notifies FragmentCollector with a null
        // view; returning null keeps this fragment without a view.
        mLifecycleObserver.onState(LifecycleState.CREATE_VIEW);
        FragmentCollector.onFragmentViewCreated(this, null);
        return null;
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
}
