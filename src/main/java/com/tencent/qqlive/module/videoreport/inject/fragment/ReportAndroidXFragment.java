/*
 * Extend this instead of Fragment to forward resume, pause, hide and user-visible hint changes to
 * AndroidXFragmentCollector, each after the superclass call.
 */
package com.tencent.qqlive.module.videoreport.inject.fragment;

import androidx.fragment.app.Fragment;

/**
 * An androidx Fragment that reports its page coming in and going out.
 */
public class ReportAndroidXFragment extends Fragment {

    public ReportAndroidXFragment() {
        super();
    }

    public ReportAndroidXFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onResume() {
        super.onResume();
        AndroidXFragmentCollector.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AndroidXFragmentCollector.onPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden flag decides between page out and, when the fragment is resumed, page in.
        AndroidXFragmentCollector.onHiddenChanged(this, hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is passed on as given, but the collector acts only while the fragment is
        // resumed.
        AndroidXFragmentCollector.setUserVisibleHint(this, isVisibleToUser);
    }
}
