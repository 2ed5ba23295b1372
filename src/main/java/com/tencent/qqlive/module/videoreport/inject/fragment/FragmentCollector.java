/*
 * Provides static hooks for android.app fragments: page in on a visible resume or when shown while
 * resumed, and page out on pause or hide.
 */
package com.tencent.qqlive.module.videoreport.inject.fragment;

import android.app.Fragment;
import android.view.View;

import com.tencent.qqlive.module.videoreport.VideoReportCollectBridge;

/**
 * Tells the report module of android.app fragments' views and visibility.
 */
public class FragmentCollector {

    public static void onFragmentViewCreated(Fragment fragment, View view) {
    }

    public static void onResume(Fragment fragment) {
        // Unlike the androidx hooks, this does not check the user-visible hint.
        if (fragment.isVisible()) {
            VideoReportCollectBridge.pageIn(fragment);
        }
    }

    public static void onPause(Fragment fragment) {
        VideoReportCollectBridge.pageOut(fragment);
    }

    public static void onHiddenChanged(Fragment fragment, boolean hidden) {
        if (hidden) {
            VideoReportCollectBridge.pageOut(fragment);
        } else if (fragment.isResumed()) {
            VideoReportCollectBridge.pageIn(fragment);
        }
    }
}
