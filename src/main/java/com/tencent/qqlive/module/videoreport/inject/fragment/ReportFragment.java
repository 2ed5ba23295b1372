/*
 * Passes each resume, pause and hidden change of this platform fragment to FragmentCollector,
 * always after the framework's own handling has run, so the collector sees the fragment already in
 * its new state.
 */
package com.tencent.qqlive.module.videoreport.inject.fragment;

import android.app.Fragment;

/**
 * An android.app Fragment that reports its page coming in and going out.
 */
public class ReportFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        FragmentCollector.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentCollector.onPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentCollector.onHiddenChanged(this, hidden);
    }
}
